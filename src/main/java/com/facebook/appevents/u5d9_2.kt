package com.facebook.appevents

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer

/** י (U+05D9): library functions that R8 merged into this class. */
object u5d9_2 {
    /** Compose's DrawScope.drawLayer: draws [layer] into [scope]. */
    @JvmStatic
    fun ʻʼ(scope: DrawScope, layer: GraphicsLayer) = scope.drawLayer(layer)
}
