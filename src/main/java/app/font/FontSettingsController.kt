package app.font

typealias FontSettingsController = amen.blessed.app.base.ui.font.logic.FontSettingState
