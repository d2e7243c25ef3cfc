package app.settings.ui

import androidx.compose.runtime.Composer
import app.settings.screens.SettingsContentRouter
import app.settings.state.SettingItem
import app.settings.state.SettingsUiState

/** The settings page's parts called the compiled way (explicit composer and change flags). */
object SettingsScreens {
    /**
     * The page's rows under its header: the first commit's content (SettingsContentRouter case 3,
     * its sections in a scrolling column), which reads them from the page's state.
     */
    @JvmStatic fun SettingsList(rows: List<SettingItem>, switches: List<SettingItem>, composer: Composer, changed: Int) =
        SettingsContentRouter(3).invoke(composer, changed)

    /** The page's header: the first commit's title (SettingsContentRouter case 1; back closes the page). */
    @JvmStatic fun SettingsHeader(state: SettingsUiState, composer: Composer, changed: Int) =
        SettingsContentRouter(1).invoke(composer, changed)
}
