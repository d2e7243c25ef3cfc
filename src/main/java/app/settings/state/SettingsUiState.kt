package app.settings.state

/** The settings page's state (its switches and taps), under the name the compiled settings content reads. */
typealias SettingsUiState = app.settings.action.SettingsPageViewState

/** A row of the settings page: its title, an optional subtitle (a string resource), and its tap; a switch row when [checked] is set. */
data class SettingItem(
    val titleRes: Int,
    val subtitleRes: Int? = null,
    val checked: Boolean? = null,
    val onClick: () -> Unit,
)
