package fontsetting

typealias FontSetting = app.bible.BibleFontSetting
