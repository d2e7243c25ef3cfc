package u640u2bf

import androidx.compose.ui.graphics.GraphicsLayerScope

/** Compose's GraphicsLayerScope under its R8 name. */
typealias u2c8u2c8_2 = GraphicsLayerScope

/** GraphicsLayerScope.rotationY's setter (the quiz home's piece flip, `RotatingImage`): [value] degrees. */
fun GraphicsLayerScope.ʿ(value: Float) {
    rotationY = value
}

/** GraphicsLayerScope.alpha's setter: the layer's opacity [value]. */
fun GraphicsLayerScope.ʻ(value: Float) {
    alpha = value
}
