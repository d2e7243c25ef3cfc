/*
 * Draws one picker cell or the streak icon, choosing by a variant fixed at construction. Variant 0
 * shows the String first half of the Pair at the given index, variants 1 and 2 show the number at
 * that index as an integer, and any other variant reads value as a Boolean. A true value plays a
 * Lottie streak animation, and a false value shows a static drawable. items is read as a list
 * through casts, so its elements must match the variant.
 */
package app.chat.ui2

import amen.blessed.app.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.dialog2.AppTheme
import app.ui.theme.DrawableImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Item content for the wheel pickers (variants 0 to 2) and the streak icon
 * shown inside AnimatedContent (any other variant).
 */
class StreakPickerContent(
    private val items: State<*>,
    private val variant: Int,
) {

    /**
     * value must be an Int index for variants 0 to 2 and a Boolean otherwise, or the cast throws
     * ClassCastException.
     */
    @Composable
    operator fun invoke(
        scope: Any,
        value: Any,
    ) {
        when (variant) {
            0 -> {
                // An index outside items throws IndexOutOfBoundsException; index 2 of
                // [("A",1),("B",2),("C",3)] shows C.
                val index = value as Int
                Text(
                    text = ((items.value as List<*>)[index] as Pair<*, *>).first as String,
                    color = AppTheme.colors.text.primary,
                )
            }

            1, 2 -> {
                val index = value as Int
                // toInt truncates any Number, so 7.9 is shown as 7.
                Text(
                    text = ((items.value as List<*>)[index] as Number).toInt()
                        .toString(),
                    color = AppTheme.colors.text.primary,
                )
            }

            else -> {
                if (value as Boolean) {
                    val compositionResult =
                        rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.pic_nav_streak))
                    // The animatable keeps its progress across recompositions and is the source of
                    // the progress drawn below.
                    val animatable = rememberLottieAnimatable()
                    // Plays the streak animation once the composition has loaded.
                    LaunchedEffect(compositionResult.value, animatable) {
                        animatable.animate(compositionResult.value)
                    }
                    // Progress is passed as a lambda so it is read when drawing, and
                    // clipToCompositionBounds false lets the drawing extend past the composition's
                    // bounds.
                    LottieAnimation(
                        composition = compositionResult.value,
                        progress = { animatable.progress },
                        modifier = Modifier.fillMaxSize(),
                        clipToCompositionBounds = false,
                    )
                } else {
                    // The static image fills the same space the animation would use.
                    DrawableImage(
                        Modifier.fillMaxSize(),
                        R.drawable.ic_nav_streak_no,
                    )
                }
            }
        }
    }
}
