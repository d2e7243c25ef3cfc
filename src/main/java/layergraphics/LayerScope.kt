package layergraphics

import androidx.compose.ui.graphics.GraphicsLayerScope

/** The scope of a graphics layer's properties. */
typealias LayerScope = GraphicsLayerScope

fun GraphicsLayerScope.updateScaleX(value: Float) {
    scaleX = value
}

fun GraphicsLayerScope.updateScaleY(value: Float) {
    scaleY = value
}
