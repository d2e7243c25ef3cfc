package app.dialog2

/** Whether the app shows its dark theme (AppTheme.isDarkTheme), under the name the room's composables use. */
object ThemeSettings {
    fun isDarkTheme(): Boolean = AppTheme.isDarkTheme()
}
