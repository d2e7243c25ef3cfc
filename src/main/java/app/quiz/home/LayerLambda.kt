/*
 * Applies a State's current number to whatever the caller passes in. Kind 0 sets rotationY on a
 * GraphicsLayerScope, kinds 1 and 2 set its alpha, and any other kind returns a vertical
 * IntOffset. The state is read on every call, so each call sees the latest value.
 */
package app.quiz.home

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class LayerLambda(
    val valueState: State<Any?>,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val layer = p1 as GraphicsLayerScope
            layer.rotationY = (valueState.value as Number).toFloat()
            Unit
        }
        1 -> {
            val layer = p1 as GraphicsLayerScope
            layer.alpha = (valueState.value as Number).toFloat()
            Unit
        }
        2 -> {
            (p1 as GraphicsLayerScope).alpha = (valueState.value as Number).toFloat()
            Unit
        }
        else -> {
            // The Density is only cast and not otherwise used. For example, a value of 12.6 yields
            // IntOffset(0, 13).
            p1 as Density
            // vertical offset only
            IntOffset(0, (valueState.value as Number).toFloat().roundToInt())
        }
    }
}
