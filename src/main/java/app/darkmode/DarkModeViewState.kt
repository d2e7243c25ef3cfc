package app.darkmode

import app.launch.AppThemeOption

/**
 * Holds only the selected theme option; copy it to change it.
 */
data class DarkModeViewState(
    @JvmField val appThemeOption: AppThemeOption,
)
