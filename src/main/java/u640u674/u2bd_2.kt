package u640u674

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/** R8-merged holder of Lottie Compose functions (and Compose's rotate modifier), called the compiled way. */
object u2bd_2 {
    /** rememberLottieComposition(spec): the composition, null until it is parsed. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ᵢᵢ(spec: LottieCompositionSpec, composer: Composer): LottieCompositionResult {
        val body: @Composable () -> LottieCompositionResult = { rememberLottieComposition(spec) }
        return (body as Function2<Composer, Int, LottieCompositionResult>).invoke(composer, 0)
    }

    /** Modifier.rotate(degrees). */
    @JvmStatic
    fun ﹳﹳ(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}
