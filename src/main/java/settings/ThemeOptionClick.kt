package settings

/** A theme row's tap (app.settings.screens.ThemeModeSelector: 0 dark, 1 light, 2 system). */
typealias ThemeOptionClick = app.settings.screens.ThemeModeSelector
