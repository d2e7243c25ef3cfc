/*
 * Draws the settings page's two confirmation dialogs from the page's view model, which is reached
 * by casting the local context to SettingActivity.
 */
package app.settings.screens

import amen.blessed.app.settings.internal.setting.SettingActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.dialog2.AppComponents
import app.launcher.invokeComposable

/** A settings page section, called the compiled way (explicit composer, changed). */
class SettingsConfirmDialogs private constructor() {
    companion object {
        /** The settings page's sign-out and delete-account confirmations. */
        @JvmStatic
        fun show(composer: Composer, changed: Int) = invokeComposable({
            // The safe cast gives null in any other context, and then both dialogs are skipped.
            val page = (LocalContext.current as? SettingActivity)?.getSettingViewModel()
            if (page != null) {
                // Reading each state's value subscribes this block, so a change to either dialog
                // state recomposes it; both calls pass the same 0L and null arguments.
                AppComponents.MessageDialog(page.logoutDialogState.value, 0L, 0L, 0L, 0L, null, 0L, currentComposer, 0, 0)
                AppComponents.MessageDialog(page.deleteAccountDialogState.value, 0L, 0L, 0L, 0L, null, 0L, currentComposer, 0, 0)
            }
        }, composer, changed)
    }
}
