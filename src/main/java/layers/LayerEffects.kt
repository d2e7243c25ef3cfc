/*
 * Reads and replaces one GraphicsLayer's render effect directly, keeping no copy, so reads reflect
 * the last set.
 */
package layers

import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.layer.GraphicsLayer

/** A graphics layer's render effect. */
class LayerEffects(private val layer: GraphicsLayer) {
    fun currentEffect(): RenderEffect? = layer.renderEffect

    fun applyEffect(effect: RenderEffect?) {
        layer.renderEffect = effect
    }
}
