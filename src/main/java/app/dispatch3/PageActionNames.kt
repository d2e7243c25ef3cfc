package app.dispatch3

import amen.blessed.app.base.ui.font.logic.FontSettingState
import app.blessing.detail2.VerseDetailViewModel

// The blessing detail page's members under the names the page actions (case 23) use.

/** The text (font) settings of the page. */
internal val VerseDetailViewModel.textSettingDialog: FontSettingState get() = fontSettingState
