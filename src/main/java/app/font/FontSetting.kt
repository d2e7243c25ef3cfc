package app.font

/** A page's text size and line height (the reader's font setting). */
typealias FontSetting = app.bible.BibleFontSetting
