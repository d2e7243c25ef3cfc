package amen.blessed.app.base.ui.font.logic

/** A text size and line height as packed TextUnits (the Bible reader's font setting). */
typealias FontSetting = app.bible.BibleFontSetting
