/*
 * Adapts clip, string lookup and two Lottie animations for callers that pass the composer and
 * changed flags explicitly. The Lottie helpers build their body as a lambda and run it through
 * invokeComposable with the caller's composer and changed value.
 */
package common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.launcher.invokeComposable
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation

/** Compose and Lottie helpers as compiled code calls them (explicit composer and flags). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object UiHelpers {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The string of the composition's context. */
    @JvmStatic fun stringResource(composer: Composer, id: Int): String =
        composer.consume(LocalContext).resources.getString(id)

    /** A Lottie animation playing [iterations] times while [isPlaying]. */
    @JvmStatic fun animation(
        composition: LottieComposition?, modifier: Modifier, isPlaying: Boolean, iterations: Int,
        contentScale: ContentScale, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = invokeComposable({
        // Lottie drives playback itself: the animation plays while isPlaying is true and stops
        // after the given number of iterations.
        LottieAnimation(composition, modifier, isPlaying = isPlaying, iterations = iterations, contentScale = contentScale)
    }, composer, changed)

    /** A Lottie animation drawn at the progress [progress] gives. */
    @JvmStatic fun animationWithProgress(
        composition: LottieComposition?, progress: Function0<*>, modifier: Modifier, outlineMasksAndMattes: Boolean,
        applyOpacityToLayers: Boolean, enableMergePaths: Boolean, maintainOriginalImageBounds: Boolean, renderMode: Int,
        clipToCompositionBounds: Boolean, dynamicProperties: Any?, contentScale: ContentScale, clipTextToBoundingBox: Boolean,
        safeMode: Boolean, fontMap: Any?, asyncUpdates: Int, flag: Boolean, composer: Composer, changed: Int,
        changed1: Int, default: Int,
    ) = invokeComposable({
        // The progress function is called on each draw, and its result is cast to Number and
        // converted to Float. A result that is not a Number throws ClassCastException.
        LottieAnimation(composition, { (progress.invoke() as Number).toFloat() }, modifier, contentScale = contentScale)
    }, composer, changed)
}
