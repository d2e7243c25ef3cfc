package app.dispatch3

import amen.blessed.app.base.ui.font.logic.FontSettingState
import app.blessing.detail2.VerseDetailLoader
import app.blessing.detail2.VerseDetailViewModel

// The blessing detail page's members under the names the page actions (cases 22 and 23) use.

/** Loads the blessing's verse detail again. */
internal suspend fun VerseDetailViewModel.loadVerse() = VerseDetailLoader(this).run()

/** The text (font) settings of the page. */
internal val VerseDetailViewModel.textSettingDialog: FontSettingState get() = fontSettingState
