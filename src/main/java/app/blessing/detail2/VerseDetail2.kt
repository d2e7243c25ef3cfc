/*
 * Holds a loaded blessing's picture URL, texts, verse label, font setting and verse-tap action as
 * screen state.
 */
package app.blessing.detail2

import app.bible.BibleFontSetting as FontSetting

internal data class Detail(
    val imageUrl: String,
    val verse: String,
    val inspiration: String,
    val prayer: String,
    val verseCode: String,
    val fontSetting: FontSetting,
    val onClickVerseCode: () -> Unit
) :
    BlessingDetailState()
