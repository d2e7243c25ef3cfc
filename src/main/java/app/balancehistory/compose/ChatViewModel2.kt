/*
 * Builds composable content for two gift dialogs from view-state objects: a full-screen
 * confirmation dialog meant to run inside an animated-visibility block, and a donation-goal
 * reminder meant to fill a Box supplied by the caller. Neither builder keeps any state of its own.
 * Each reads fields from its view state and passes taps to the callbacks that view state carries,
 * so the caller decides visibility, the checkbox value and what every button does.
 */
package app.balancehistory.compose

import amen.blessed.app.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.backpress.BackPressHandler
import app.barrage.ui.ActionButton
import app.barrage.ui.DonateMessage
import app.barrage.ui.GiftTitle
import app.barrage.ui.ViewAllButton
import app.dialog2.AppTheme
import app.dialog2.ResourceIcon
import app.dialog2.ResourceImage
import app.dialog2.noRippleClickable
import app.lantaren.gift.AudienceDonationGoalRemindDialogViewState
import app.lantaren.gift.AudienceGiveQuickGiftConfirmationDialogViewState as GiftConfirmationDialogViewState

/**
 * Builds the animated content of the gift confirmation dialog.
 */
internal fun buildFinishPrompt(viewState: GiftConfirmationDialogViewState): @Composable AnimatedVisibilityScope.() -> Unit {
    return {
        // The flag is read each time the lambda recomposes, so the icon below changes only when
        // the caller supplies a view state with a new remindMeAgainNextTime value.
        val checked = viewState.remindMeAgainNextTime
        // Swallows back presses while enabled
        BackPressHandler(enabled = viewState.visible) {}

        // Full-screen mask that swallows clicks outside the dialog card
        Box(
            modifier = Modifier
                .noRippleClickable {}
                .fillMaxSize()
                .background(AppTheme.colors.MaskColor.color)
        ) {
            // The background comes after the 24dp horizontal padding, so the white card is inset
            // from the screen edges. The second padding then spaces the content inside the card.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth()
                    .background(AppTheme.colors.TextWhiteColor.color, RoundedCornerShape(12.dp))
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 18.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                GiftTitle(viewState.giftName, viewState.giftTotalCoins)

                // Only the 18dp icon toggles the option; the label text next to it has no click
                // handler.
                Row(
                    modifier = Modifier.padding(top = 16.dp, bottom = 32.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The drawable follows the flag: true shows ic_list_undone and false shows
                    // ic_list_finish. The tap calls remindMeAgainNextTimeChanged without an
                    // argument, so the caller has to flip the value itself.
                    ResourceImage(
                        modifier = Modifier
                            .size(18.dp)
                            .noRippleClickable(viewState.remindMeAgainNextTimeChanged),
                        resId = if (checked) R.drawable.ic_list_undone else R.drawable.ic_list_finish
                    )

                    Text(
                        text = stringResource(id = R.string.do_not_show_this_again),
                        modifier = Modifier,
                        color = AppTheme.colors.TextSecondaryColor.color,
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        style = AppTheme.typography.body2
                    )
                }

                // The clip comes before the background and the clickable, so both the fill and the
                // ripple stay inside the pill shape. A 22dp corner radius is half of the 44dp
                // height, which makes the ends fully round.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .clip(RoundedCornerShape(22.dp))
                        .background(AppTheme.colors.haveSomeMonny.color)
                        .clickable { viewState.onClickConfirm() },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.confirm_en),
                        modifier = Modifier,
                        color = AppTheme.colors.TextWhiteColor.color,
                        fontSize = 16.sp,
                        lineHeight = 24.sp,
                        style = AppTheme.typography.body1
                    )
                }

                // Cancel uses noRippleClickable and gives no visual feedback, unlike the confirm
                // button above, which uses a ripple clickable.
                Text(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .noRippleClickable(viewState.onClickCancel),
                    text = stringResource(id = R.string.cancel_en),
                    color = AppTheme.colors.TextSecondaryColor.color,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    style = AppTheme.typography.body1
                )
            }
        }
    }
}

/**
 * The BoxScope receiver is what lets the children call align. Children are drawn in order, so the
 * close button and the view-all button are placed on top of the column's top corners.
 */
internal fun buildGiftRemindContent(data: AudienceDonationGoalRemindDialogViewState): @Composable BoxScope.() -> Unit = {
    Column(
        modifier = Modifier.align(Alignment.TopCenter).fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 礼物图标
        ResourceIcon(
            modifier = Modifier
                .padding(top = 12.dp)
                .size(48.dp)
                .noRippleClickable(data.onClickView),
            resId = R.drawable.ic_donate1
        )

        // The clickable comes before the padding, so the 8dp and 12dp padding is part of the tap
        // area. Tapping the message does the same thing as the Donate button below, since both
        // call onClickDonate.
        DonateMessage(
            modifier = Modifier
                .noRippleClickable(data.onClickDonate)
                .padding(horizontal = 8.dp, vertical = 12.dp),
            message = stringResource(id = R.string.donating_gifts_helps_increase_your_donation_progress)
        )

        // The button gets only side and bottom padding. The DonateMessage padding above provides
        // the gap between the message and the button.
        ActionButton(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp, bottom = 12.dp),
            labelRes = R.string.donate,
            onClick = data.onClickDonate
        )
    }
    // 关闭按钮
    ResourceImage(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(8.dp)
            .size(14.dp)
            .clickable { data.onClickClose.invoke() },
        resId = R.drawable.ic_gift_close
    )

    ViewAllButton(
        modifier = Modifier.align(Alignment.TopStart).padding(2.dp),
        onClickViewAll = data.onClickView
    )
}
