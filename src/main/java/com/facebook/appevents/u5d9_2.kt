package com.facebook.appevents

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import androidx.compose.ui.unit.sp
import app.launcher.invokeComposable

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

    /** A lock-screen label: [label] in the packed colour [color], full strength when [highlighted], faded else. */
    @JvmStatic
    fun ـ(changed: Int, color: Long, label: String, composer: Composer, highlighted: Boolean) {
        val body: @Composable () -> Unit = {
            Text(label, color = Color(color.toULong()).copy(alpha = if (highlighted) 1f else 0.6f), fontSize = 14.sp)
        }
        invokeComposable(body, composer, changed)
    }
}
