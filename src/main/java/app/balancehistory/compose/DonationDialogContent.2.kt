package app.balancehistory.compose

import amen.blessed.app.R
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.u2bbu2ca_2
import app.audience.AudienceLiveReminderDialogViewState
import ui.LocalImage
import ui.NetworkImage
import ui.appColors
import ui.appTypography
import ui.noRippleClickable

/*
 * Content of the live reminder dialog shown inside an AnimatedVisibility: a bottom sheet with
 * the reminder text, the anchor's schedule and a remind-me button, topped by the anchor's avatar.
 */
class DonationDialogContent(
    val arity: Int,
    val state: Any,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        // A composable lambda compiles to a function that takes the composer explicitly.
        val content: @Composable (AnimatedVisibilityScope) -> Unit = { scope -> renderContent(scope) }
        (content as Function3<AnimatedVisibilityScope, Composer, Int, Unit>).invoke(p1, p2, p3)
    }

    /*
     * Renders the live reminder dialog.
     */
    @Composable
    private fun renderContent(scope: AnimatedVisibilityScope) {
        // The state must be an AudienceLiveReminderDialogViewState; any other type throws
        // ClassCastException on the first composition.
        val screenState = state as AudienceLiveReminderDialogViewState
        // The launcher is remembered, so it is registered once for this composition. Its result
        // goes unchanged to subscribeLive, and the launcher itself is handed to onClickRemindMe so
        // the view state decides when to launch it.
        val permissionLauncher = rememberLauncherForActivityResult(u2bbu2ca_2(7)) { result ->
            screenState.subscribeLive(result)
        }
        val anchorLive = screenState.anchorLive
        // Back is only intercepted while the dialog is visible, so after it hides, back presses
        // reach the other handlers again.
        BackHandler(enabled = screenState.visible, onBack = screenState.dismissDialog)
        // Dimmed backdrop; a tap outside the sheet dismisses the dialog.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(appColors.scrim)
                .noRippleClickable(screenState.dismissDialog),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The slide offset is the sheet's full height, so the sheet enters from below the
            // screen edge and leaves the same way, over 380 ms each.
            Box(
                modifier = with(scope) {
                    Modifier.animateEnterExit(
                        enter = slideInVertically(tween(durationMillis = 380, easing = FastOutSlowInEasing)) { it },
                        exit = slideOutVertically(tween(durationMillis = 380, easing = FastOutSlowInEasing)) { it },
                    )
                }
                    .fillMaxWidth()
                    // Swallows taps so they don't reach the backdrop.
                    .noRippleClickable {},
                contentAlignment = Alignment.TopCenter,
            ) {
                // The sheet starts 35dp below the top and the 72dp avatar is drawn after it, so
                // the avatar paints on top and overlaps the sheet by 37dp.
                Column(
                    modifier = Modifier
                        .padding(top = 35.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                        .background(appColors.surface)
                        .navigationBarsPadding(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The 50dp top padding starts the text 85dp from the top, 13dp below the
                    // avatar's bottom edge at 72dp.
                    Text(
                        text = stringResource(R.string.do_not_miss_out_on_my_next_live_stream_tap_to_set_a_reminder),
                        modifier = Modifier.padding(top = 50.dp),
                        color = appColors.textPrimary,
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp,
                        style = appTypography.titleStyle,
                    )
                    Row(
                        modifier = Modifier.padding(top = 16.dp, bottom = 36.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        LocalImage(Modifier.size(24.dp), R.drawable.ic_list_booking)
                        // With no anchorLive, the icon still shows next to an empty schedule text.
                        Text(
                            text = anchorLive?.scheduleText ?: "",
                            color = appColors.textSecondary,
                            fontSize = 14.sp,
                            lineHeight = 16.sp,
                            style = appTypography.bodyStyle,
                        )
                    }
                    // The clip comes before clickable, so the press ripple stays inside the
                    // rounded shape.
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                            .fillMaxWidth()
                            .height(48.dp)
                            .clip(RoundedCornerShape(22.dp))
                            .background(appColors.primary)
                            .clickable { screenState.onClickRemindMe(permissionLauncher) },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = stringResource(R.string.remind_me_en),
                            color = appColors.surface,
                            fontSize = 16.sp,
                            style = appTypography.titleStyle,
                        )
                    }
                }
                // Anchor avatar overlapping the top edge of the sheet.
                Box(
                    modifier = Modifier
                        .size(72.dp)
                        .clip(CircleShape)
                        .background(appColors.surface)
                        .noRippleClickable(screenState.onClickAnchorAvatar),
                    contentAlignment = Alignment.Center,
                ) {
                    // The 2dp padding comes before the clip, so a 2dp surface-coloured ring shows
                    // around the photo. An empty URL is passed when anchorLive is null.
                    NetworkImage(
                        Modifier
                            .padding(2.dp)
                            .fillMaxSize()
                            .clip(CircleShape),
                        anchorLive?.avatarUrl ?: "",
                    )
                }
            }
        }
    }
}
