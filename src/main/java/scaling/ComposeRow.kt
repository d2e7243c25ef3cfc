package scaling

import coil3.decode.DecodeUtils
import coil3.size.Scale

/** Coil's DecodeUtils as the compiled code calls it. */
object ComposeRow {
    @JvmStatic
    fun computeScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double =
        DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale)
}
