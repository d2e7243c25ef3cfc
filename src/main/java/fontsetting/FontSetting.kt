package fontsetting

typealias FontSetting = amen.blessed.app.base.ui.font.logic.FontSetting
