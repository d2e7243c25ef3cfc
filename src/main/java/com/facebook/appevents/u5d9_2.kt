package com.facebook.appevents

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import kotlin.coroutines.Continuation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.donation2.DonationTheme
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

    /** A gift panel's heading text (ThemeTextAction's kind 1). */
    @JvmStatic
    @Composable
    fun ﹶ(text: String) {
        Text(text = text, color = DonationTheme.colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}
