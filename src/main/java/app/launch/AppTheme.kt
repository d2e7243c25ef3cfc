package app.launch

typealias AppTheme = ThemeMode
