package com.facebook.appevents

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/** ˋ (U+02CB): library and app functions that R8 merged into this class. */
object u2cb_2 {
    /** Packs a size: [width] in the high and [height] in the low 32 bits. */
    @JvmStatic
    fun ˎˎ(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

    /** Font(resId, weight) */
    @JvmStatic
    fun ˋ(resId: Int, weight: FontWeight): Font = Font(resId, weight)
}
