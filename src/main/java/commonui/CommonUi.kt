/*
 * Gives the compiled code clip, a string lookup through UiUtils and a Lottie view under the names
 * it calls. AnimationView runs its body lambda through invokeComposable with the caller's composer
 * and changed value.
 */
package commonui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import app.launcher.invokeComposable
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import util.UiUtils

/** Compose UI calls under the names the compiled code uses. */
object CommonUi {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic fun stringRes(composer: Composer, id: Int): String = UiUtils.stringResource(composer, id)

    /** LottieAnimation(composition, modifier, iterations, contentScale), playing while composed */
    @JvmStatic fun AnimationView(
        composition: LottieComposition?, modifier: Modifier, outlineMasks: Boolean, iterations: Int,
        contentScale: ContentScale, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // No progress or isPlaying is passed, so LottieAnimation plays the composition itself for
        // the given number of iterations.
        val body: @Composable () -> Unit = {
            LottieAnimation(composition, modifier, iterations = iterations, contentScale = contentScale)
        }
        invokeComposable(body, composer, changed)
    }
}
