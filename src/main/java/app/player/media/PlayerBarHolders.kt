package app.player.media

import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.launcher.invokeComposable

/** Spacer called the compiled way (explicit composer). */
fun Spacer(modifier: Modifier, composer: Composer, changed: Int) =
    invokeComposable({ Spacer(modifier) }, composer, changed)

/**
 * The indeterminate CircularProgressIndicator called the compiled way: modifier, color, stroke
 * width; the track colour, cap and gap the call leaves at their defaults.
 */
fun CircularProgressIndicator(
    modifier: Modifier, color: Color, strokeWidth: Dp, trackColor: Long, strokeCap: Int, gapSize: Float,
    composer: Composer, changed: Int, default: Int,
) = invokeComposable({ CircularProgressIndicator(modifier = modifier, color = color, strokeWidth = strokeWidth) }, composer, changed)

/** Updater.set: applies [value] to the node through [setter] when inserting or when it changed. */
fun <N, V> nodeSet(composer: Composer, value: V, setter: Function2<N, V, Unit>) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Function2<Any, V, Unit>)
    }
}
