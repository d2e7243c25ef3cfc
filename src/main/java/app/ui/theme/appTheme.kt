package app.ui.theme

/** The app theme (colors by role, text styles). */
fun appTheme(): AppTheme = AppTheme
