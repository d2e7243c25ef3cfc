package app.launch

typealias AppThemeOption = ThemeMode
