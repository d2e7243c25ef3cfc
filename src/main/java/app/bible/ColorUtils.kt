package app.bible

import androidx.compose.ui.unit.sp

/** The reader's font size steps as the packed TextUnit longs BibleFontSetting holds. */
internal object ColorUtils {
    /** [value].sp packed: the Sp type in bits 32-39, the float's bits below. */
    fun toColor(value: Int): Long = 0x100000000L or (value.sp.value.toRawBits().toLong() and 0xffffffffL)
}
