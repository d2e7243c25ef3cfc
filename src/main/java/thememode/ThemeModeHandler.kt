package thememode

/** The dark mode page's view model (app.darkmode.LanguageViewModel), which applies a chosen theme. */
typealias ThemeModeHandler = app.darkmode.LanguageViewModel
