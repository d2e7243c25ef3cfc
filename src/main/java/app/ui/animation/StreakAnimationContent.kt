/*
 * Shows one of three animations chosen by content. With 0 it plays the streak shoot-light Lottie
 * animation in a loop. With 1 it plays the 30-day target streak animation with default iterations.
 * Any other value animates changes of a text. For the two Lottie cases, visible must hold a
 * Boolean that controls playing; otherwise it must hold a String, or the cast throws
 * ClassCastException.
 */
package app.ui.animation

import amen.blessed.app.R
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.u2be_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.donation2.TransitionLambda
import app.widget.AnimatedControls
import com.airbnb.lottie.compose.LottieCompositionSpec.RawRes
import u2bb.u2bb_2
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.ui.layout.ContentScale

@Composable
fun AnimatedVisibilityScope.StreakAnimationContent(
    content: Int,
    visible: MutableState<*>
) {
    when (content) {
        0 -> {
            // rememberLottieComposition loads the raw resource asynchronously, so its value stays
            // null until parsing finishes.
            val lottieComposition = rememberLottieComposition(
                RawRes(
                    R.raw.pic_streak_shoot_light
                )
            )
            // Unlike case 1, this call passes Int.MAX_VALUE iterations and a crop content scale.
            u2bb_2.ˉ(
                lottieComposition.value,
                u2be_2.ʽ(
                    Modifier,
                    1f
                ),
                isPlaying = visible.value as Boolean,
                iterations = Int.MAX_VALUE,
                contentScale = ContentScale.Crop
            )
        }

        1 -> {
            val lottieComposition = rememberLottieComposition(
                RawRes(
                    R.raw.pic_target_streak_30days
                )
            )
            u2bb_2.ˉ(
                lottieComposition.value,
                u2be_2.ʽ(
                    Modifier,
                    1f
                ),
                isPlaying = visible.value as Boolean
            )
        }
        else -> {
            val text = visible.value as String
            // Remembering keeps one transition lambda across recompositions; the cast gives it the
            // transition type AnimatedContent expects for String states.
            val transitionSpec = remember { TransitionLambda(26) as androidx.compose.animation.AnimatedContentTransitionScope<String>.() -> androidx.compose.animation.ContentTransform }
            // The content animates each time the string changes, with every value rendered by
            // AnimatedControls.hollowTextContent.
            AnimatedContent(
                targetState = text,
                modifier = Modifier,
                transitionSpec = transitionSpec,
                label = "AnimatedHollowText",
                content = AnimatedControls.hollowTextContent
            )
        }
    }

}
