package com.facebook.appevents

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/** י (U+05D9): library functions that R8 merged into this class. */
object u5d9_2 {
    /** Compose's DrawScope.drawLayer: draws [layer] into [scope]. */
    @JvmStatic
    fun ʻʼ(scope: DrawScope, layer: GraphicsLayer) = scope.drawLayer(layer)

    /** kotlin.coroutines.intrinsics.intercepted: [continuation] wrapped by its dispatcher. */
    @JvmStatic
    fun <T> ʻˏ(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

    /** Offset.coerceIn(rect): the packed offset moved onto [rect]. */
    @JvmStatic
    fun ⁱⁱ(offset: Long, rect: Rect): Long {
        val point = Offset(offset)
        return Offset(point.x.coerceIn(rect.left, rect.right), point.y.coerceIn(rect.top, rect.bottom)).packedValue
    }
}
