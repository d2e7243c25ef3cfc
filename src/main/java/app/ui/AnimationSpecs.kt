package app.ui

/** Measuring helpers. */
object AnimationSpecs {
    /**
     * [palette]'s size packed as Compose packs a Size: the width's float bits in the high 32 bits,
     * the height's in the low 32 ([rounded]: each rounded up to a whole pixel first).
     */
    @JvmStatic
    fun measure(palette: ColorPalette, rounded: Boolean): Long {
        val width = if (rounded) kotlin.math.ceil(palette.width) else palette.width
        val height = if (rounded) kotlin.math.ceil(palette.height) else palette.height
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
