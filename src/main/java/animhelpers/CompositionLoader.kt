package animhelpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/** rememberLottieComposition(spec) called with an explicit composer. */
object CompositionLoader {
    @JvmStatic
    fun remember(spec: LottieCompositionSpec, composer: Composer): LottieCompositionResult {
        val body: @Composable () -> LottieCompositionResult = { rememberLottieComposition(spec) }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Composer, Int, LottieCompositionResult>).invoke(composer, 0)
    }
}
