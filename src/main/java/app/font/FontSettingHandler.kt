package app.font

typealias FontSettingHandler = amen.blessed.app.base.ui.font.logic.FontSettingState
