package amen.blessed.app.base.ui.font.logic

import androidx.compose.runtime.mutableStateOf
import app.analytics2.PageRoute
import app.compose.unit.TextUnits
import app.bible.BibleFontSetting as FontSetting

/**
 * A page's font-size setting: the five sizes a reader can pick, the dialog that picks one, and the
 * page's callback for the chosen index, on the page [scene].
 */
class FontSettingState(val scene: PageRoute, private val onChanged: (Int) -> Unit) {
    /** The font-size dialog is shown while this is true. */
    val visible = mutableStateOf(false)

    /** The number of sizes to pick from. */
    val count: Int
        get() = SIZES.size

    fun getFontSetting(index: Int): FontSetting {
        val (size, lineHeight) = SIZES[index.coerceIn(0, SIZES.size - 1)]
        return FontSetting(TextUnits.sp(size), TextUnits.sp(lineHeight))
    }

    fun show() {
        visible.value = true
    }

    fun dismiss() {
        visible.value = false
    }

    fun select(index: Int) {
        onChanged(index)
    }

    private companion object {
        /** Text size and line height in sp, smallest first. */
        val SIZES = listOf(14 to 22, 16 to 25, 18 to 28, 20 to 32, 22 to 34)
    }
}
