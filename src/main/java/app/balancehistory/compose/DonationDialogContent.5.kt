package app.balancehistory.compose

import agreement.VoiceCommonAgreementContent
import amen.blessed.app.R
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lantaren.LantaRenTopBarPickedBarrageViewState
import backpress.BackPressHandler
import designsystem.AppTheme
import designsystem.ResourceImage
import designsystem.noRippleClickable
import app.streak.check.StreakCheckGoalCompletedPageViewState
import app.terms.TermsOfServiceDialogViewState
import widgets.SectionDivider

/**
 * Renders one of three layouts chosen by arity, and state must be the view-state type that branch
 * casts to. Any arity other than 4, 5 or 6 renders nothing.
 */
class DonationDialogContent(val arity: Int, val state: Any) {

    /**
     * The AnimatedVisibilityScope receiver is what lets the arity 5 branch call animateEnterExit,
     * so its enter and exit follow the enclosing AnimatedVisibility.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        when (arity) {
            4 -> {
                // This unchecked cast throws ClassCastException during composition if arity and
                // state disagree. The same applies to the casts in the other branches.
                state as LantaRenTopBarPickedBarrageViewState
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(shape = RoundedCornerShape(size = 12.dp))
                        .background(color = AppTheme.colors.tagBackground.color)
                        .clickable(onClick = state.onClick)
                        .padding(horizontal = 8.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(space = 8.dp, alignment = Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Changing barrage crossfades the old label into the new one. weight(1f) gives
                    // the label all width the icon leaves, which keeps the icon at the row's end.
                    AnimatedContent(
                        targetState = state.barrage,
                        modifier = Modifier.weight(1f),
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        contentAlignment = Alignment.CenterStart,
                    ) { barrage ->
                        VoiceBarrageLabel(barrage)
                    }
                    ResourceImage(
                        modifier = Modifier.size(14.dp),
                        resId = R.drawable.ic_latst_pin_comments,
                    )
                }
            }

            5 -> {
                state as TermsOfServiceDialogViewState
                // The empty click handler consumes taps on the full-screen box, so they don't
                // reach the content underneath.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .noRippleClickable {
                        },
                    contentAlignment = Alignment.BottomCenter,
                ) {
                    // Because onBack is empty, back presses do nothing while state.visible is
                    // true. The panel is left only through its agree or disagree actions.
                    BackPressHandler(enabled = state.visible, onBack = {})
                    // Scrim fades while the agreement panel slides
                    Box(
                        modifier = Modifier
                            .animateEnterExit(
                                enter = fadeIn(animationSpec = tween(durationMillis = 400)),
                                exit = fadeOut(animationSpec = tween(durationMillis = 400)),
                            )
                            .fillMaxSize()
                            .background(color = AppTheme.colors.scrim.color)
                    )
                    // The slide offset `{ it }` equals the panel's full height, so it moves in
                    // from and out past the bottom edge. The 400 ms matches the scrim fade.
                    Box(
                        modifier = Modifier.animateEnterExit(
                            enter = slideInVertically(animationSpec = tween(durationMillis = 400)) { it },
                            exit = slideOutVertically(animationSpec = tween(durationMillis = 400)) { it },
                        ),
                        contentAlignment = Alignment.BottomCenter,
                    ) {
                        VoiceCommonAgreementContent(
                            modifier = Modifier.padding(horizontal = 24.dp),
                            commentOnClick = state.onClickAgreeTermsOfService,
                            disagreeAndQuitOnClick = state.onClickDisagreeAndQuit
                        )
                    }
                }
            }

            6 -> {
                state as StreakCheckGoalCompletedPageViewState
                // The background only paints the shape, and the clip keeps children such as the
                // divider inside the 16 dp corners.
                Column(
                    modifier = Modifier
                        .background(
                            color = AppTheme.colors.cardBackground.color,
                            shape = RoundedCornerShape(size = 16.0f.dp)
                        )
                        .clip(shape = RoundedCornerShape(size = 16.0f.dp))
                ) {
                    Row(
                        modifier = Modifier
                            .padding(
                                start = 16.0f.dp,
                                top = 16.0f.dp,
                                end = 16.0f.dp
                            ),
                        horizontalArrangement = Arrangement.spacedBy(space = 12.dp)
                    ) {
                        // Every header gets weight 1f, so headers split the width equally. For
                        // example, three headers each get a third of what remains after two 12 dp
                        // gaps.
                        for (header in state.headers.items) {
                            Text(
                                text = header.title,
                                modifier = Modifier.weight(1f),
                                color = AppTheme.colors.textPrimary.color,
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center,
                                lineHeight = 16.sp,
                                style = AppTheme.typography.label
                            )
                        }
                    }
                    SectionDivider(
                        modifier = Modifier
                            .padding(start = 16.0f.dp, end = 6.dp)
                            .fillMaxWidth()
                    )
                    val description = state.description
                    // A whitespace-only description counts as blank. The 16 dp spacer then keeps
                    // some space below the divider.
                    if (description.isBlank()) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(16.0f.dp)
                        )
                    } else {
                        Text(
                            text = description,
                            modifier = Modifier
                                .padding(
                                    start = 16.0f.dp,
                                    top = 7.dp,
                                    end = 16.0f.dp,
                                    bottom = 24.0f.dp
                                )
                                .fillMaxWidth(),
                            color = AppTheme.colors.textSecondary.color,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp,
                            style = AppTheme.typography.body
                        )
                    }
                }
            }
        }
    }
}
