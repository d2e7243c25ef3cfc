package app.font

/** A page's text size and line height (the reader's font setting). */
typealias FontSetting = amen.blessed.app.base.ui.font.logic.FontSetting
