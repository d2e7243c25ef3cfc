package app.ui

/** The app theme's text styles. */
val appTypography: app.dialog2.AppTypography get() = app.dialog2.AppTheme.typography
