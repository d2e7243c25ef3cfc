package fontsetting

import amen.blessed.app.base.ui.font.logic.FontSettingState
import androidx.compose.runtime.mutableStateOf
import app.analytics2.PageRoute
import app.launch.AppPreferences
import app.bible.BibleFontSetting as FontSetting

/** The chosen size of a devotional page's font picker and the text setting it gives. */
data class FontSettingUiState(val fontSizeIndex: Int, val fontSetting: FontSetting)

/**
 * A devotional page's font picker on [screen]: [uiState] holds the chosen size (kept in the
 * preferences) and [onFontSettingChange] gets the setting of each new choice.
 */
class FontSettingController(val screen: String, val onFontSettingChange: (FontSetting) -> Unit) {
    private val sizes = FontSettingState(PageRoute.SyveTiaPage) {}

    fun fontSettingAt(index: Int): FontSetting = sizes.getFontSetting(index)

    val uiState = mutableStateOf(FontSettingUiState(AppPreferences.fontSizeIndex, fontSettingAt(AppPreferences.fontSizeIndex)))
}

/** The devotional pages' chosen text size. */
var AppPreferences.fontSizeIndex: Int
    get() = syveTiaFontSizeIndex
    set(value) {
        syveTiaFontSizeIndex = value
    }
