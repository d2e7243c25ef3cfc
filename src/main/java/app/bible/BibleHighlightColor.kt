/*
 * Holds a day and a night colour string for one highlight and parses each once at construction
 * into a palette colour; colors lists the five built-in pairs.
 */
package app.bible

import android.graphics.Color
import app.model.ColorDefaults
import app.model.ColorPalette

data class BibleHighlightColor(val day: String, val night: String) {
    /**
     * If parsing or conversion throws, the value is ColorDefaults.UNSPECIFIED, so a bad string
     * never makes construction fail.
     */
    val dayArgb = runCatching { ColorPalette.fromArgb(Color.parseColor(day)) }.getOrElse { ColorDefaults.UNSPECIFIED }
    val nightArgb = runCatching { ColorPalette.fromArgb(Color.parseColor(night)) }.getOrElse { ColorDefaults.UNSPECIFIED }

    companion object {
        @JvmField
        val colors = listOf(
            BibleHighlightColor("#FFA3B9FF", "#FF59658C"),
            BibleHighlightColor("#FFFFE3B9", "#FF8C7C65"),
            BibleHighlightColor("#FFFFC7A2", "#FF8C6D58"),
            BibleHighlightColor("#FFD6FF71", "#FF758C3E"),
            BibleHighlightColor("#FFFFC3F4", "#FF8C6B85")
        )
    }
}
