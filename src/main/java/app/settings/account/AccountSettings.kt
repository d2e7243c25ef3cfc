/*
 * Lays out the account rows through settingsSection, which supplies the page's view state and
 * draws nothing outside a SettingActivity; both rows forward their clicks to the state's handlers.
 */
package app.settings.account

import amen.blessed.app.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import app.settings.general.settingsSection
import app.settings.ui.signOutButton
import app.settings.ui.subtitledItemRow

/** The account section of the settings page: delete account and sign out. */
fun AccountSettings(composer: Composer, changed: Int) = settingsSection(composer, changed) { state ->
    subtitledItemRow(R.string.delete_account, null, state.onClickDeleteAccount)
    // The 32 dp above and below set the sign-out button apart from the rows.
    signOutButton(Modifier.padding(top = 32.dp, bottom = 32.dp), state.onClickLogout)
}
