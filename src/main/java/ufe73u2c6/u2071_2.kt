package ufe73u2c6

/** R8-renamed DpSize functions. */
class u2071_2 private constructor() {
    companion object {
        /** DpSize(width.dp, height.dp), packed as Compose packs it: width bits high, height bits low. */
        @JvmStatic
        fun ˊ(width: Float, height: Float): Long =
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
