/*
 * Compose building blocks for a chat room's line-up, mute and online-audience screens. Three of
 * them take a view-state object and wrap some content in ShowDismissibleDialog. The dialog's
 * visibility and dismiss callback both come from that view state. The rest are stateless rows,
 * labels, cards and buttons that draw only the values and lambdas passed in. They hold no state of
 * their own and share none, so the caller owns every flag and recomposes them with new values when
 * something changes.
 */
@file:JvmName("ChatRoomPanelsKt")

package app.chat

import amen.blessed.app.R
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.avatar.AvatarImage
import app.dialog2.AppDivider
import app.dialog2.AppTypography
import app.dialog2.LoadingDialogViewState
import app.dialog2.NetworkImage
import app.dialog2.RemindDialogState
import app.dialog2.ResourceImage
import app.dialog2.ShowDismissibleDialog
import app.dialog2.appColors
import app.dialog2.noRippleClickable
import anchor.mute.AnchorLineUpListDialogViewState as AnchorLineUpListViewState
import anchor.mute.AnchorMuteManagerDialogViewState as AnchorMuteManagerViewState
import anchor.mute.AnchorReceiveAudienceRequestLineUpDialogViewState as AnchorRequestLineUpViewState
import anchor.mute.AudienceRequestLineUpViewState
import anchor.mute.OnlineAudiencesDialogViewState
import app.lantaren.LineUpInSeatUser
import app.lantaren.LineUpWaitingUser
import app.lantaren.OnlineAudiences
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.flow.asStateFlow

/**
 * Shows AnchorLineUpListContent in a white dialog, passing the loading-dialog state first and the
 * line-up view state second. Visibility follows viewState.visible, and dismissing the dialog calls
 * viewState.onDismiss, so hiding the dialog is decided by whatever updates that view state.
 */
@Composable
fun AutoInviteToggle(
    viewState: AnchorLineUpListViewState,
    loadingDialogViewState: LoadingDialogViewState,
) {
    ShowDismissibleDialog(
        visible = viewState.visible,
        onDismiss = viewState.onDismiss,
        backgroundColor = appColors().white.color,
        title = null,
    ) {
        AnchorLineUpListContent(loadingDialogViewState, viewState)
    }
}

/**
 * Wraps AnchorMuteManagerContent in a dialog with a transparent background and zero corner radius,
 * so the dialog adds no fill or rounding of its own. Dismissal calls viewState.dismissDialog, and
 * visibility is read from viewState.visible.
 */
@Composable
fun ChatLineBadge(viewState: AnchorMuteManagerViewState) {
    ShowDismissibleDialog(
        visible = viewState.visible,
        onDismiss = viewState.dismissDialog,
        backgroundColor = Color.Transparent,
        cornerRadius = 0.dp,
        title = null,
    ) {
        AnchorMuteManagerContent(viewState)
    }
}

/**
 * Shows CoinBalanceContent for the online-audience view state inside a white dialog. Visibility
 * and dismissal follow viewState.visible and viewState.dismissDialog.
 */
@Composable
fun ToggleCard(viewState: OnlineAudiencesDialogViewState) {
    ShowDismissibleDialog(
        visible = viewState.visible,
        onDismiss = viewState.dismissDialog,
        backgroundColor = appColors().white.color,
        title = null,
    ) {
        CoinBalanceContent(viewState)
    }
}

/**
 * Shows only the first pending request, pinned to the top centre of the enclosing Box; the
 * BoxScope receiver is what makes Modifier.align available here. When the head of
 * viewState.requests changes, the old and new content cross-fade. For example, once the first
 * request leaves the list, the second one fades in.
 */
@Composable
fun BoxScope.AnimatedSpeakingAvatar(viewState: AnchorRequestLineUpViewState) {
    // firstOrNull yields null for an empty list instead of throwing. Null is a valid target state,
    // so AnchorRequestContent must handle a null request.
    val request = viewState.requests.firstOrNull()

    AnimatedContent(
        targetState = request,
        modifier = Modifier.align(Alignment.TopCenter).fillMaxWidth(),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        contentAlignment = Alignment.TopCenter,
    ) { targetRequest ->
        AnchorRequestContent(viewState, targetRequest)
    }
}

/**
 * Draws a heading, an explanatory line and a switch. The switch shows autoInviteEnabled and
 * reports changes through onToggleChanged, so the caller owns the flag and must pass the new value
 * back for the text and switch to update.
 */
@Composable
fun NextInLineNotice(autoInviteEnabled: Boolean, onToggleChanged: (Boolean) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 12.dp)) {
        Text(
            text = stringResource(R.string.auto_invitation_on),
            modifier = Modifier,
            color = appColors().textPrimary.color,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            style = AppTypography.bold,
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The message follows the current flag. True picks the automatic-invite text, and
            // false picks the manual-invite text.
            val messageResId = if (autoInviteEnabled) {
                R.string.the_next_user_in_line_will_be_invited_to_join_your_chat_automatically
            } else {
                R.string.the_next_user_in_line_will_be_invited_to_join_your_chat_after_you_invite_them_manually
            }
            // weight(1f) gives the message all the width the switch does not need, so long
            // translations wrap instead of pushing the switch off the row.
            Text(
                text = stringResource(messageResId),
                modifier = Modifier.weight(1f),
                color = appColors().textSecondary.color,
                fontSize = 14.sp,
                lineHeight = 24.sp,
                style = AppTypography.regular,
            )

            RemindDialogState(
                modifier = Modifier.padding(start = 20.dp),
                checked = autoInviteEnabled,
                checkedColor = appColors().primary.color,
                uncheckedColor = appColors().switchTrack.color,
                onCheckedChange = onToggleChanged,
            )
        }
    }
}

/**
 * Despite its name, label is passed to AvatarImage as the image URL. The 63dp box is larger than
 * the 50dp avatar so the speaking decoration can extend past the avatar's edge.
 */
@Composable
fun SpeakerLabel(label: String, isSpeaking: Boolean) {
    Box(
        modifier = Modifier.padding(start = 8.dp).size(63.dp),
        contentAlignment = Alignment.Center,
    ) {
        AvatarImage(modifier = Modifier.size(50.dp).clip(CircleShape), url = label)

        // Box children draw in order, so while speaking the stack from bottom to top is the
        // avatar, the translucent black circle, the full-size speaking drawable and then the
        // animation. Without this flag, only the avatar is drawn.
        if (isSpeaking) {
            // Dark overlay on the avatar while speaking
            Box(modifier = Modifier.size(50.dp).clip(CircleShape).background(Color(0x66000000)))

            ResourceImage(modifier = Modifier.fillMaxSize(), resId = R.drawable.pic_chatline_speaking)

            // The composition loads asynchronously and is null until ready, so the animation draws
            // nothing during the first frames.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.ic_chatline_speaking))
            // IterateForever keeps looping while isSpeaking stays true. When the flag turns false,
            // this branch leaves composition and the animation stops with it.
            LottieAnimation(
                composition = composition,
                modifier = Modifier.size(28.dp),
                iterations = LottieConstants.IterateForever,
                clipToCompositionBounds = false,
            )
        }
    }
}

/**
 * Only places CoinAmountContent inside a ConstraintLayout.
 */
@Composable
fun CoinsPanel(coins: String) {
    ConstraintLayout {
        CoinAmountContent(coins)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SpeakingWithPanel(chatHeader: LineUpInSeatUser, speakerName: String, onEndChat: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The second argument is always true, so this avatar always shows the speaking overlay and
        // animation.
        SpeakerLabel(chatHeader.userAvatar, true)

        Column(
            modifier = Modifier.weight(1f).padding(horizontal = 5.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // FlowRow wraps the tags onto extra lines when they do not fit, with 8dp between tags
            // and 2dp between lines.
            FlowRow(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
            ) {
                InSeatUserTags(chatHeader)
            }

            Text(
                text = String.format(stringResource(R.string.speaking_with_s), speakerName),
                modifier = Modifier,
                color = appColors().primary.color,
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.medium,
            )
        }

        Box(
            modifier = Modifier
                .padding(end = 16.dp)
                .size(90.dp, 36.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(appColors().primary.color)
                .clickable(onClick = onEndChat),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.end_chat),
                modifier = Modifier,
                color = appColors().white.color,
                fontSize = 16.sp,
                style = AppTypography.regular,
            )
        }
    }
}

/**
 * Draws a 100dp-wide pill tab. Selected tabs get a primary fill with bold white text; unselected
 * tabs get a white fill, a 1dp border and regular secondary text. Taps call onTabClick in both
 * states.
 */
@Composable
fun SelectableTabLabel(label: String, isSelected: Boolean, onTabClick: () -> Unit) {
    // The border carries its own 18dp rounded shape matching the clip below, so the outline
    // follows the pill's curve rather than the rectangle.
    val stateModifier = if (isSelected) {
        Modifier.background(appColors().primary.color)
    } else {
        Modifier
            .background(appColors().white.color)
            .border(BorderStroke(1.dp, appColors().border.color), RoundedCornerShape(18.dp))
    }

    // stateModifier is chained after clip, so the selected background fills only the rounded
    // shape.
    Box(
        modifier = Modifier
            .width(100.dp)
            .clip(RoundedCornerShape(18.dp))
            .then(stateModifier)
            .clickable(onClick = onTabClick),
        contentAlignment = Alignment.Center,
    ) {
        val textColor = if (isSelected) {
            appColors().white.color
        } else {
            appColors().textSecondary.color
        }
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 19.dp, vertical = 8.dp),
            color = textColor,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            style = if (isSelected) AppTypography.bold else AppTypography.regular,
        )
    }
}

/**
 * Draws a full-width 48dp Mute button. Only when isSpeaking is true does the modifier include
 * clickable; otherwise the button is filled with the hint colour and taps on it do nothing.
 */
@Composable
fun MuteUserButton(isSpeaking: Boolean, onMute: () -> Unit) {
    val stateModifier = if (isSpeaking) {
        Modifier
            .background(appColors().white.color)
            .border(1.dp, appColors().accent.color, RoundedCornerShape(22.dp))
            .clickable(onClick = onMute)
    } else {
        Modifier.background(appColors().textHint.color)
    }

    // Padding comes before the size and clip, so the visible pill is inset 16dp at each side and
    // sits 30dp below the content above it.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 30.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(22.dp))
            .then(stateModifier),
    ) {
        val textColor = if (isSpeaking) {
            appColors().accent.color
        } else {
            appColors().white.color
        }
        Text(
            text = stringResource(R.string.mute_the_user),
            modifier = Modifier.align(Alignment.Center),
            color = textColor,
            fontSize = 16.sp,
            style = AppTypography.bold,
        )
    }
}

/**
 * Shows the no-users-in-line message as centred hint-coloured text with 20dp padding.
 */
@Composable
fun NoUsersInLinePlaceholder() {
    Text(
        text = stringResource(R.string.no_users_in_line),
        modifier = Modifier.padding(20.dp),
        color = appColors().textHint.color,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        lineHeight = 16.sp,
        style = AppTypography.regular,
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CollectionCard(collection: OnlineAudiences) {
    // A Box is used so the divider overlays the bottom of the same 56dp row instead of adding
    // height. Because the horizontal padding comes after height, the divider is inset 16dp as
    // well.
    Box(modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp)) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            NetworkImage(modifier = Modifier.size(32.dp).clip(CircleShape), url = collection.avatar)

            // weight(1f) lets the tags take the leftover width, which pushes the duration icon and
            // text to the row's end.
            FlowRow(
                modifier = Modifier.weight(1f).padding(start = 10.dp, end = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
            ) {
                AudienceTags(collection)
            }

            ResourceImage(
                modifier = Modifier.padding(end = 4.dp).size(16.dp),
                resId = R.drawable.ic_chat_room_collection_duration,
            )

            Text(
                text = collection.timeInRoom,
                modifier = Modifier,
                color = appColors().textTertiary.color,
                fontSize = 14.sp,
                lineHeight = 16.sp,
                style = AppTypography.regular,
            )
        }

        AppDivider(modifier = Modifier.align(Alignment.BottomCenter), color = appColors().divider.color)
    }
}

/**
 * Draws a 343dp gradient card for one join request, with a title, a line naming viewState.userId,
 * and Refuse and Approve actions that invoke the view state's lambdas.
 */
@Composable
fun RequestToJoinCard(viewState: AudienceRequestLineUpViewState, requestIndex: Int) {
    Column(
        modifier = Modifier
            .width(343.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(
                Brush.verticalGradient(
                    0f to appColors().gradientStart.color,
                    1f to appColors().primary.color,
                )
            )
            .padding(16.dp)
            // Swallows clicks on the card itself
            .noRippleClickable {},
    ) {
        // The title depends on the requestIndex parameter. Above 1, both numbers fill the
        // two-placeholder template, viewState.requestIndex first and the parameter second; for
        // example, 2 and 3 fill it in that order. For 1 or below, the plain new-request title is
        // used.
        val title = if (requestIndex > 1) {
            String.format(
                stringResource(R.string.a_new_request_d_d),
                viewState.requestIndex,
                requestIndex,
            )
        } else {
            stringResource(R.string.a_new_request)
        }
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Start),
            color = appColors().white.color,
            fontSize = 18.sp,
            lineHeight = 22.sp,
            style = AppTypography.medium,
        )

        Text(
            text = String.format(stringResource(R.string.requests_to_join_the_chat), viewState.userId),
            modifier = Modifier.align(Alignment.Start).padding(top = 8.dp),
            color = appColors().white.color,
            fontSize = 14.sp,
            lineHeight = 18.sp,
            style = AppTypography.regular,
        )

        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Refuse is bare text with no ripple, while Approve below is a white pill with a
            // ripple. Both only forward the tap to viewState and change nothing here.
            Text(
                text = stringResource(R.string.refuse),
                modifier = Modifier.noRippleClickable { viewState.onClickRefuse.invoke() },
                color = appColors().textMuted.color,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                style = AppTypography.regular,
            )

            Box(
                modifier = Modifier
                    .size(124.dp, 40.dp)
                    .clip(RoundedCornerShape(22.dp))
                    .background(appColors().white.color)
                    .clickable(onClick = { viewState.onClickAccept.invoke() }),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.approve),
                    modifier = Modifier,
                    color = appColors().primary.color,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    style = AppTypography.medium,
                )
            }
        }
    }
}

/**
 * Shows a centred hint-coloured message in a fixed 60dp-high box. resId must name a string
 * resource, because stringResource throws for an unknown id.
 */
@Composable
fun EmptyStateText(resId: Int) {
    Box(
        modifier = Modifier.fillMaxWidth().height(60.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(resId),
            modifier = Modifier,
            color = appColors().textHint.color,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp,
            style = AppTypography.regular,
        )
    }
}

/**
 * Draws a 50dp header with the title, an audience icon, the count and a close icon. The row is
 * aligned to the box bottom with 10dp bottom padding, so extra height sits above the text.
 */
@Composable
fun OnlineAudienceCount(count: Long, onClose: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().height(50.dp)) {
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 16.dp, end = 12.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.online_audiences),
                modifier = Modifier,
                color = appColors().textPrimary.color,
                fontSize = 20.sp,
                lineHeight = 24.sp,
                style = AppTypography.bold,
            )

            ResourceImage(
                modifier = Modifier.padding(start = 8.dp, end = 4.dp).size(16.dp),
                resId = R.drawable.ic_list_audience,
            )

            // count is printed with plain toString, so 1200 shows as "1200" with no grouping.
            // weight(1f) pushes the close icon to the far right.
            Text(
                text = count.toString(),
                modifier = Modifier.weight(1f),
                color = appColors().textTertiary.color,
                fontSize = 12.sp,
                lineHeight = 24.sp,
                style = AppTypography.regular,
            )

            // The close icon reacts to taps without a ripple and calls onClose.
            ResourceImage(
                modifier = Modifier.size(24.dp).noRippleClickable(onClose),
                resId = R.drawable.ic_room_page_close,
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WaitingInLineRow(
    user: LineUpWaitingUser,
    userState: Boolean,
    remindState: Boolean,
    brush: Boolean,
    inviteEnabled: (LineUpWaitingUser) -> Unit,
    onRemind: (LineUpWaitingUser) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // isCalling is read once, so the status text, button modifier and label in one composition
        // all agree.
        val isCalling = user.isCalling
        // The second argument is always false, so waiting users never show the speaking overlay.
        SpeakerLabel(user.userAvatar, false)

        Column(
            modifier = Modifier.weight(1f).padding(horizontal = 5.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            FlowRow(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
            ) {
                WaitingUserTags(user)
            }

            if (isCalling) {
                Text(
                    text = stringResource(R.string.calling),
                    modifier = Modifier,
                    color = appColors().primary.color,
                    fontSize = 16.sp,
                    lineHeight = 18.sp,
                    style = AppTypography.medium,
                )
            } else {
                Text(
                    text = stringResource(R.string.waiting_in_line),
                    modifier = Modifier,
                    color = appColors().textSecondary.color,
                    fontSize = 16.sp,
                    lineHeight = 18.sp,
                    style = AppTypography.regular,
                )
            }
        }

        // The button only reacts while calling (cancel) or when no other state blocks an invite
        val buttonModifier = if (isCalling) {
            Modifier
                .background(appColors().primary.color)
                .clickable { inviteEnabled(user) }
        } else if (!userState && !remindState && !brush) {
            Modifier
                .background(appColors().primary.color)
                .clickable { onRemind(user) }
        } else {
            Modifier.background(appColors().textHint.color)
        }

        Box(
            modifier = Modifier
                .padding(end = 16.dp)
                .size(90.dp, 36.dp)
                .clip(RoundedCornerShape(18.dp))
                .then(buttonModifier),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(if (isCalling) R.string.cancel_en else R.string.invite),
                modifier = Modifier,
                color = appColors().white.color,
                fontSize = 16.sp,
                style = AppTypography.regular,
            )
        }
    }
}
