package app.settings.action

/** What an account action needs from the settings page it runs for. */
interface SettingsPageActionable {
    /** Whether a logout or delete-account confirmation is showing. */
    val pageViewState: AccountConfirmState

    fun updatePageState(state: AccountConfirmState)

    /** Reads the signed-in user's account status again. */
    fun loadAccountStatus()

    fun showTermsOfServiceIfNeeded()
}

/** The account confirmation dialogs' visibility on the settings page. */
data class AccountConfirmState(val confirmDialogVisible: Boolean)
