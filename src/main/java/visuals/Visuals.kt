package visuals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation

/** Modifier.clip and lottie-compose's LottieAnimation called the compiled way. */
object Visuals {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /**
     * LottieAnimation(composition, modifier, iterations, contentScale); the compiled calls leave every
     * other parameter, the flag included, at its default.
     */
    @JvmStatic fun animation(
        composition: LottieComposition?, modifier: Modifier, flag: Boolean, iterations: Int, contentScale: ContentScale,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            LottieAnimation(composition, modifier, iterations = iterations, contentScale = contentScale)
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
