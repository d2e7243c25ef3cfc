package animhelpers

import androidx.compose.runtime.Composer
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import loader.AnimationLoader

/** rememberLottieComposition(spec) called with an explicit composer: [AnimationLoader] under the name PrayerLambdas uses. */
object CompositionLoader {
    @JvmStatic
    fun remember(spec: LottieCompositionSpec, composer: Composer): LottieCompositionResult =
        AnimationLoader.rememberComposition(spec, composer)
}
