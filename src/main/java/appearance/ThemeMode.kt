package appearance

/** The theme setting (app.launch.ThemeMode) under the name the dark mode page's compiled body imports. */
typealias ThemeMode = app.launch.ThemeMode
