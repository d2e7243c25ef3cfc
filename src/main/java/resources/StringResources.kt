package resources

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation

/** Compose resource helpers with an explicit composer. */
object StringResources {
    /** stringResource(id): the string of the composition's context. */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = composer.consume(LocalContext).resources.getString(id)

    /** The same string lookup under the name compiled composables call it by. */
    @JvmStatic
    fun resolve(composer: Composer, id: Int): String = stringResource(composer, id)

    /** Modifier.clip(shape). */
    @JvmStatic
    fun clipTo(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /**
     * LottieAnimation(composition, modifier, restartOnPlay, iterations, contentScale) called with an
     * explicit composer; the animation plays as soon as it is shown.
     */
    @JvmStatic
    fun lottieAnimation(
        composition: LottieComposition?, modifier: Modifier, restartOnPlay: Boolean, iterations: Int,
        contentScale: ContentScale, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            LottieAnimation(composition, modifier, restartOnPlay = restartOnPlay, iterations = iterations, contentScale = contentScale)
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
