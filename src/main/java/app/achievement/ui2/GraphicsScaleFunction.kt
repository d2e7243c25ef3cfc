/*
 * Scales a graphics layer evenly: invoke derives one value from 0.5625, 1 and scaling, then sets
 * it as both the X and Y scale.
 */
package app.achievement.ui2

import layergraphics.LayerScope
import layergraphics.updateScaleX
import layergraphics.updateScaleY

class GraphicsScaleFunction(val scaling: Float, val variant: Int) :
    (LayerScope) -> Unit {

    override fun invoke(graphicsLayer: LayerScope) {
        val scaleValue = com.facebook.appevents.u2c8_2.ˉˉ(0.5625f, 1f, scaling)
        graphicsLayer.updateScaleX(scaleValue)
        graphicsLayer.updateScaleY(scaleValue)
    }

}
