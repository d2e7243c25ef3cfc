package image.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.facebook.appevents.u2cb_2
import numbers.Rounding
import scaling.ComposeRow
import coil3.size.Size
import coil3.size.Dimension.Pixels
import coil3.size.Scale

/**
 * Rounds the corners of the input.
 */
class RoundedCornersTransformation(radius: Float) : BitmapTransformation() {

    @JvmField
    val topLeft: Float = radius

    @JvmField
    val topRight: Float = radius

    @JvmField
    val bottomLeft: Float = radius

    @JvmField
    val bottomRight: Float = radius

    /**
     * All four radii come from the single constructor radius, so this rejects a negative radius at
     * construction.
     */
    init {
        require(topLeft >= 0f && topRight >= 0f && bottomLeft >= 0f && bottomRight >= 0f) {
            "All radii must be >= 0."
        }
    }

    /**
     * Every radius is part of the key, so transformations with different radii are never equal.
     */
    override val cacheKey: String =
        "${RoundedCornersTransformation::class.qualifiedName}-$topLeft,$topRight,$bottomLeft,$bottomRight"

    override fun transform(input: Bitmap, size: Size): Bitmap {
        // Compute the output size, packed as width in the high and height in the low 32 bits.
        // If the size is specified, use it. If not, use the size of the input.
        val packedSize = if (size == Size.ORIGINAL) {
            u2cb_2.ˎˎ(input.width, input.height) // Intrinsic size.
        } else {
            val dstWidth = size.width
            val dstHeight = size.height

            if (dstWidth is Pixels && dstHeight is Pixels) {
                // Fast path: both target dimensions are exact, use them directly.
                u2cb_2.ˎˎ(dstWidth.px, dstHeight.px)
            } else {
                // Scale the input size so that it fills the target bounds.
                val srcWidth = input.width
                val srcHeight = input.height
                val multiplier = ComposeRow.computeScale(
                    srcWidth,
                    srcHeight,
                    if (dstWidth is Pixels) dstWidth.px else Int.MIN_VALUE,
                    if (dstHeight is Pixels) dstHeight.px else Int.MIN_VALUE,
                    Scale.FILL
                )

                u2cb_2.ˎˎ(
                    Rounding.roundToInt(srcWidth * multiplier),
                    Rounding.roundToInt(multiplier * srcHeight)
                )
            }
        }
        val outWidth = (packedSize shr 32).toInt()
        // The mask keeps the low 32 bits before toInt, so the height does not pick up the width's
        // bits. A packed value of (300 shl 32) or 200 gives 300 by 200.
        val outHeight = (packedSize and 0xFFFFFFFFL).toInt()

        val config = input.config
        // A null input config falls back to ARGB_8888.
        val output = Bitmap.createBitmap(outWidth, outHeight, config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        // Scale the input to fill the output and draw it to the center of the canvas.
        val matrix = Matrix()
        // The scale is computed again against the final output size. With input 200x100, output
        // 100x100 and scale 1, dx = (100 - 200) / 2 = -50, which crops the overflow equally from
        // both sides.
        val scale = ComposeRow.computeScale(input.width, input.height, outWidth, outHeight, Scale.FILL).toFloat()
        matrix.setTranslate(
            /* dx = */ (outWidth - input.width * scale) / 2,
            /* dy = */ (outHeight - input.height * scale) / 2
        )
        // preScale runs before the translation, so the scale applies in input coordinates and dx
        // and dy stay in output pixels.
        matrix.preScale(scale, scale)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // CLAMP repeats edge pixels wherever the scaled input does not cover the output rectangle.
        val shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(matrix)
        paint.shader = shader

        if (topLeft == topRight && topRight == bottomLeft && bottomLeft == bottomRight) {
            val radius = topLeft
            canvas.drawRoundRect(0f, 0f, outWidth.toFloat(), outHeight.toFloat(), radius, radius, paint)
        } else {
            // Path radii are x,y pairs in clockwise order from the top-left corner, so
            // bottom-right comes before bottom-left.
            val radii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
            val rect = RectF(0f, 0f, outWidth.toFloat(), outHeight.toFloat())
            val path = Path().apply { addRoundRect(rect, radii, Path.Direction.CW) }
            canvas.drawPath(path, paint)
        }

        return output
    }
}
