package media

import androidx.media3.common.ColorInfo

/** Media3's mapping of ISO color codes to its color constants (-1 when unmapped). */
object ColorMapping {
    @JvmStatic
    fun colorSpaceFor(isoColorPrimaries: Int): Int = ColorInfo.isoColorPrimariesToColorSpace(isoColorPrimaries)

    @JvmStatic
    fun colorTransferFor(isoTransferCharacteristics: Int): Int =
        ColorInfo.isoTransferCharacteristicsToColorTransfer(isoTransferCharacteristics)
}
