package app.darkmode

/** The dark mode page's view model, under the name the compiled content uses. */
typealias DarkModeViewModel = LanguageViewModel
