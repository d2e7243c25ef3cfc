/*
 * Renders the content of an AnimatedVisibility block in one of two forms chosen by stage. Stage 0
 * shows a full-screen layer with a close icon, a message and two label buttons, each animating in
 * on entry. Any other stage starts an effect and stacks the prayer text above the expandable text.
 * invoke builds the body as a composable lambda and hands it, with the composer and change flags,
 * to invokeComposable.
 */
package app.prayer.ui2

import amen.blessed.app.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.blessed.lambdas.BookingListLambda as ActionBlock
import app.dialog2.AppTheme
import app.components.PlaceholderIconSpec
import app.components.noRippleClickable
import app.effects.EffectBlock
import app.prayer.ui3.PrayerPageViewState
import androidx.compose.runtime.Composable
import app.launcher.invokeComposable
import app.dialog2.AppComponents.ExpandableTextWithState

class PrayerDialogContent(private val uiState: PrayerPageViewState, private val stage: Int) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(receiver: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
        when (stage) {
            0 -> with(receiver) {
                // Remembered so the same lambda instance stays attached to the box across
                // recompositions.
                val blockClicks = remember { ActionBlock(11) as () -> Unit }
                Box(Modifier.fillMaxSize().noRippleClickable(blockClicks)) {
                    // fadeIn(tween(800, 1000)) waits 1000ms and then fades over 800ms, so the icon
                    // and the buttons become visible between 1.0s and 1.8s after entry.
                    PlaceholderIconSpec(
                        Modifier.animateEnterExit(
                            enter = fadeIn(tween(800, 1000, CubicBezierEasing(0.42f, 0f, 1f, 1f))),
                            exit = ExitTransition.None
                        )
                            .align(Alignment.TopStart)
                            .padding(start = 12.dp, top = 10.dp)
                            .size(24.dp)
                            .noRippleClickable(uiState.onClickBackIcon),
                        R.drawable.ic_nav_white_close
                    )
                    // The message has no delay: it fades in while scaling from 0.7 to full size
                    // over 3000ms, so it is already growing when the controls start to appear. Its
                    // 328dp top padding fixes its distance from the top rather than centering it.
                    // ExitTransition.None here and on its siblings leaves the exit to the
                    // enclosing AnimatedVisibility.
                    Text(
                        text = stringResource(R.string.jesus_is_love_we_are_loved),
                        modifier = Modifier.align(Alignment.TopCenter).padding(top = 328.dp).animateEnterExit(
                            enter = fadeIn(tween(3000, easing = CubicBezierEasing(0f, 0f, 0.6f, 1f))) +
                                scaleIn(tween(3000, easing = CubicBezierEasing(0f, 0f, 0.6f, 1f)), initialScale = 0.7f),
                            exit = ExitTransition.None
                        ),
                        color = AppTheme.colors.onSurface.color,
                        fontSize = 32.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 34.sp,
                        style = AppTheme.typography.headlineLarge
                    )
                    Column(
                        modifier = Modifier.animateEnterExit(
                            enter = fadeIn(tween(800, 1000, CubicBezierEasing(0.42f, 0f, 1f, 1f))),
                            exit = ExitTransition.None
                        )
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .padding(bottom = 24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The buttons stack with edit first, centered horizontally and 24dp above
                        // the bottom edge.
                        LabelButton(R.string.edit_the_prayer, uiState.onClickEditPrayerRecord)
                        LabelButton(R.string.save_and_exit, uiState.onClickJustSaveAndExit)
                    }
                }
            }
            else -> {
                val effect = remember(uiState) { EffectBlock(uiState, null, 11) }
                // A new EffectBlock is remembered whenever uiState changes, but LaunchedEffect is
                // keyed on Unit, so only the block captured on first composition runs. That block
                // is cancelled when this branch leaves the composition.
                LaunchedEffect(Unit, effect)
                Column(Modifier.fillMaxSize().padding(top = 10.dp)) {
                    PrayerTextSection(uiState.prayerTextViewState.value.prayers)
                    ExpandableTextWithState(uiState)
                }
            }
        }
        }
        // Nothing is composed until invokeComposable receives the body with the composer and
        // change flags passed to invoke.
        invokeComposable(body, composer, changed)
    }
}
