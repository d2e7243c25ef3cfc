package u674ufe73

import androidx.compose.ui.unit.IntSize

/** ˏ (U+02CF): Compose's IntSize; u2cf_2(packed) is its constructor from the packed value. */
typealias u2cf_2 = IntSize

/** The packed value: width in the high, height in the low 32 bits. */
val IntSize.ʻ: Long
    get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
