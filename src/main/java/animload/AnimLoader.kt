/*
 * Remembers a Lottie composition loaded from its spec, across recompositions.
 */
package animload

import androidx.compose.runtime.Composer
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import loader.AnimationLoader

/** rememberLottieComposition with an explicit composer. */
object AnimLoader {
    /**
     * Hands [spec] and [composer] to AnimationLoader.rememberComposition and returns its result
     * unchanged.
     */
    @JvmStatic fun rememberAnim(spec: LottieCompositionSpec, composer: Composer): LottieCompositionResult =
        AnimationLoader.rememberComposition(spec, composer)
}
