package layers

import androidx.compose.ui.graphics.layer.GraphicsLayer

/** Compose's GraphicsLayer under an invented name. */
typealias DrawLayer = GraphicsLayer

/** The layer's render effect, read and set. */
val GraphicsLayer.impl: LayerEffects get() = LayerEffects(this)

fun GraphicsLayer.applyAlpha(alpha: Float) {
    this.alpha = alpha
}
