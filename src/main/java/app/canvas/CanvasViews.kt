/*
 * Runs Compose's Canvas for callers that pass the composer and change flags themselves, by
 * wrapping the draw lambda in a composable body and invoking it directly.
 */
package app.canvas

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Canvas called the compiled way: [onDraw] gets the DrawScope. */
@Suppress("UNCHECKED_CAST")
object CanvasViews {
    @JvmStatic
    fun canvas(modifier: Modifier, onDraw: (Any?) -> Unit, composer: Composer, changed: Int) {
        // The body hands the DrawScope to onDraw as its argument, and only the lowest bit of
        // changed is passed on to it.
        val body: @Composable () -> Unit = { Canvas(modifier) { onDraw(this) } }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
