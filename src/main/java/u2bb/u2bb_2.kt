package u2bb

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation

/**
 * R8-merged class. As a type it is the base of the screens a gift is given from, as the gift
 * analytics name them (app.lantaren.gift.ClickQuickGiftIconView, ClickGiveGiftRemindDialogView,
 * GiftPanelView). Its companion holds the static helpers other files call under this name.
 */
abstract class u2bb_2 {
    companion object {
        /** stringResource(id) */
        @JvmStatic
        fun ʻʾ(composer: Composer, resId: Int): String = composer.consume(LocalContext).getString(resId)

        /** Modifier.clip(shape) */
        @JvmStatic
        fun ᵎ(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

        /**
         * LottieAnimation(composition, modifier, iterations, contentScale) called the compiled way;
         * [isPlaying] is used only when bit 2 of [default] is clear.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun ˉ(
            composition: LottieComposition?, modifier: Modifier?, isPlaying: Boolean, iterations: Int,
            contentScale: ContentScale, composer: Composer, changed: Int, changed1: Int, default: Int,
        ) {
            val body: @Composable () -> Unit = {
                LottieAnimation(
                    composition, modifier ?: Modifier, isPlaying = default and 4 != 0 || isPlaying,
                    iterations = iterations, contentScale = contentScale,
                )
            }
            (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
        }

        /** LottieAnimation(composition, modifier, isPlaying, iterations, contentScale), called from Kotlin. */
        @Composable
        fun ˉ(
            composition: LottieComposition?, modifier: Modifier, isPlaying: Boolean, iterations: Int = 1,
            contentScale: ContentScale = ContentScale.Fit,
        ) = LottieAnimation(composition, modifier, isPlaying = isPlaying, iterations = iterations, contentScale = contentScale)
    }
}
