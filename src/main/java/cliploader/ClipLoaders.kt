/*
 * Calls rememberLottieComposition from code that passes the composer by hand, and returns the
 * result captured inside the body.
 */
package cliploader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/** rememberLottieComposition called the compiled way (composer passed by hand). */
object ClipLoaders {
    @JvmStatic fun rememberClip(spec: LottieCompositionSpec, composer: Composer): LottieCompositionResult {
        var result: LottieCompositionResult? = null
        // The lambda stores the composition result in the captured local.
        val body: @Composable () -> Unit = { result = rememberLottieComposition(spec) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 1)
        // The body runs synchronously in invoke, so result is set before this point.
        return result!!
    }
}
