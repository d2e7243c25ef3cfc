/*
 * Fills a RequestBuilder for one account action. The action body is the shared accountAction
 * coroutine, and it is wrapped by start and end callbacks built from the settings view model with
 * a numeric code.
 */
package app.settings.action

import app.coroutine2.RequestBuilder

class LanguageDialogEnqueueBlock(
    private val pageState: SettingsPageActionable,
    private val action: AccountAction
) : (RequestBuilder) -> Unit {

    override fun invoke(p1: RequestBuilder) {
        p1.apply {
            // Each account action uses its own pair of start/end callbacks
            when (action) {
                AccountAction.Delete -> {
                    // Delete uses codes 2 and 3; Logout uses 0 and 1. The even code goes to
                    // onStart and the odd one to onEnd.
                    onStart = SettingActionRunner(pageState as SettingsViewModel, 2) as () -> Unit
                    // accountAction is a CoroutineScope extension, so this lambda runs with a
                    // CoroutineScope receiver.
                    onAction = { accountAction(AccountAction.Delete, pageState) }
                    onEnd = SettingActionRunner(pageState as SettingsViewModel, 3) as () -> Unit
                }

                AccountAction.Logout -> {
                    onStart = SettingActionRunner(pageState as SettingsViewModel, 0) as () -> Unit
                    onAction = { accountAction(AccountAction.Logout, pageState) }
                    onEnd = SettingActionRunner(pageState as SettingsViewModel, 1) as () -> Unit
                }
            }
        }
    }
}
