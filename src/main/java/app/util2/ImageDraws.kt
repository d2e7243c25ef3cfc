@file:JvmName("ImageDraws")

package app.util2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * DrawScope.drawImage as compiled code calls it: [topLeft] packed, and bit i of [mask] marking argument i as
 * defaulted (1 topLeft, 2 alpha, 4 colorFilter; style and blend mode keep their defaults).
 */
fun drawImage(scope: DrawScope, image: ImageBitmap, topLeft: Long, alpha: Float, colorFilter: ColorFilter?, mask: Int) =
    scope.drawImage(
        image,
        if (mask and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt())),
        if (mask and 4 != 0) 1f else alpha,
        colorFilter = if (mask and 16 != 0) null else colorFilter,
    )
