package settings

typealias ThemeMode = app.launch.ThemeMode
