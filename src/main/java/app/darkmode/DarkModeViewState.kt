/*
 * Immutable view state that holds the app theme option for dark mode.
 */
package app.darkmode

import app.launch.ThemeMode as AppThemeOption

data class DarkModeViewState(
    @JvmField val appThemeOption: AppThemeOption,
)
