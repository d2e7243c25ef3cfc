package lambdas

import androidx.compose.ui.graphics.GraphicsLayerScope

/** A graphics layer block that sets the layer's alpha to [value]. */
class FloatLambda(private val value: Float, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = value
    }
}
