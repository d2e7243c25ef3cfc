/*
 * Turns untyped colour stops into a Compose linear gradient.
 */
package app.brush

import androidx.compose.ui.graphics.Color
import app.colors.LoadState

/** Compose's Brush.linearGradient(colorStops) for stops of (offset, boxed colour). */
object Brush {
    /**
     * Each stop must hold a Float offset and a LoadState, or the casts throw.
     */
    @JvmStatic
    fun linearGradient(stops: Array<Pair<Any?, Any?>>): androidx.compose.ui.graphics.Brush =
        androidx.compose.ui.graphics.Brush.linearGradient(
            *stops.map { (it.first as Float) to (it.second as LoadState).color }.toTypedArray()
        )
}
