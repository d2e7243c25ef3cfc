package app.util3

import androidx.compose.runtime.Composable
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/** R8-merged holder of Lottie Compose functions. */
object u2bd_2 {
    /** rememberLottieComposition(spec): the composition, null until it is parsed. */
    @Composable
    fun ᵢᵢ(spec: LottieCompositionSpec): LottieCompositionResult = rememberLottieComposition(spec)
}
