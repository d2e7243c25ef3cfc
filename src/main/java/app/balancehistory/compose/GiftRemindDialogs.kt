/*
 * Draws three gift reminder dialogs inside a box that the caller supplies: one for a free gift
 * about to expire, one asking the viewer to donate a gift to the host, and one offering a gift to
 * claim. Each builds the same top-centred column of a 48dp icon, a gift-specific middle element, a
 * message and an action button. After the column it places a corner element aligned to the top
 * end, which is drawn over the column. The functions keep no state; they read their view state and
 * pass its click callbacks through, and a null gift falls back to empty strings.
 */
package app.balancehistory.compose

import amen.blessed.app.R

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.barrage.ui.ActionButton
import app.barrage.ui.CoinAmount
import app.barrage.ui.DonateInputField
import app.barrage.ui.FreeGiftCountdown
import app.barrage.ui.FreeLabel
import app.barrage.ui.StyledText
import app.lantaren.gift.AudienceFreeGiftCountdownRemindDialogViewState
import app.lantaren.gift.AudienceFreeGiftRemindDialogViewState
import app.lantaren.gift.AudienceGiveGiftRemindDialogViewState as GiftDonateDialogViewState

import widgets.ImageButton
import widgets.ModelWithActions
import widgets.withClick

@Composable
private fun BoxScope.expiringGiftDialog(viewState: AudienceFreeGiftCountdownRemindDialogViewState) {
    Column(
        modifier = Modifier.align(Alignment.TopCenter).fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The free gift may be null; the icon then gets an empty URL and the countdown below is
        // skipped, so the column is one row shorter.
        val gift = viewState.validFreeGiftState
        ModelWithActions(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 4.dp)
                .size(48.dp),
            icon = gift?.gift?.previewImageUrl.orEmpty(),
            color = Color.Transparent
        )
        if (gift != null) {
            FreeGiftCountdown(modifier = Modifier, gift = gift)
        }
        StyledText(
            modifier = Modifier.padding(horizontal = 2.dp, vertical = 12.dp),
            text = stringResource(R.string.your_free_gift_is_expiring_soon)
        )
        ActionButton(
            modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
            textRes = R.string.donate,
            onClick = viewState.onClickDonate
        )
    }
    // Declared after the column, so it is drawn on top of it in the corner; its top offset is 9dp
    // here and 6dp in the claim dialog.
    FreeLabel(modifier = Modifier.align(Alignment.TopEnd).padding(top = 9.dp, end = 10.dp))
}

@Composable
private fun BoxScope.donateHostDialog(viewState: GiftDonateDialogViewState) {
    Column(
        modifier = Modifier.align(Alignment.TopCenter).fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val gift = viewState.gift
        ModelWithActions(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 4.dp)
                .size(48.dp),
            icon = gift?.previewImageUrl.orEmpty(),
            color = Color.Transparent
        )
        // Shows the formatted coin price, or an empty string when there is no gift.
        CoinAmount(gift?.coinsPriceFormatted.orEmpty())
        // The message is clickable with the same donate callback as the button, so tapping either
        // one triggers a donation.
        StyledText(
            modifier = Modifier
                .withClick(viewState.onClickDonate)
                .padding(horizontal = 8.dp, vertical = 12.dp),
            text = String.format(stringResource(R.string.donate_s_to_support_this_host), gift?.name.orEmpty())
        )
        ActionButton(
            modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
            textRes = R.string.donate,
            onClick = { viewState.onClickDonate() }
        )
    }
    // Only the donate dialog has a close button. Padding is applied before size and click
    // handling, so the tap target is the 14dp image inside the 8dp margin.
    ImageButton(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(8.dp)
            .size(14.dp)
            .clickable { viewState.onClickClose() },
        image = R.drawable.ic_gift_close
    )
}

@Composable
private fun BoxScope.claimGiftDialog(viewState: AudienceFreeGiftRemindDialogViewState) {
    Column(
        modifier = Modifier.align(Alignment.TopCenter).fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ModelWithActions(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 4.dp)
                .size(48.dp),
            icon = viewState.gift?.previewImageUrl.orEmpty(),
            color = Color.Transparent
        )
        // The price is passed as a plain value. When the gift is null the field is empty.
        DonateInputField(value = viewState.gift?.coinsPriceFormatted.orEmpty())
        StyledText(
            modifier = Modifier.padding(horizontal = 2.dp, vertical = 12.dp),
            text = stringResource(R.string.here_is_a_gift_for_you)
        )
        ActionButton(
            modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
            textRes = R.string.claim,
            onClick = viewState.onClickClaim
        )
    }
    FreeLabel(modifier = Modifier.align(Alignment.TopEnd).padding(top = 6.dp, end = 10.dp))
}
