/*
 * Gets a Lottie animation state by running the composable through a Composer that the caller
 * supplies; bits of a mask replace chosen arguments with fixed values.
 */
package playback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.animateLottieCompositionAsState

/** animateLottieCompositionAsState with an explicit composer. */
object AnimationStates {
    /** Plays [composition] [iterations] times (while [isPlaying] or, when [mask] defaults it, always). */
    @JvmStatic
    fun animate(
        composition: LottieComposition?, isPlaying: Boolean, restartOnPlay: Boolean, iterations: Int, composer: Composer,
        mask: Int,
    ): LottieAnimationState {
        // Mask bit 2 forces playing, bit 4 forces restart on play, and bit 64 forces a single
        // iteration. For example, mask 66 (64 + 2) plays once, whatever isPlaying and iterations
        // are passed.
        val body: @Composable () -> LottieAnimationState = {
            animateLottieCompositionAsState(
                composition,
                isPlaying = if (mask and 2 != 0) true else isPlaying,
                restartOnPlay = if (mask and 4 != 0) true else restartOnPlay,
                iterations = if (mask and 64 != 0) 1 else iterations,
            )
        }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Composer, Int, LottieAnimationState>).invoke(composer, 0)
    }
}
