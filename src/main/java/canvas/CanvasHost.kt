/*
 * Runs a Compose Canvas for a caller that passes its Composer and change flags by hand, and hands
 * each draw pass's DrawScope to an untyped callback.
 */
package canvas

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Compose Canvas(modifier, onDraw) called the compiled way; onDraw receives the DrawScope. */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
object CanvasHost {
    /**
     * Only the lowest bit of [changed] reaches the lambda.
     */
    @JvmStatic fun draw(modifier: Modifier, onDraw: (Any?) -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Canvas(modifier) { onDraw(this as DrawScope) } }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
