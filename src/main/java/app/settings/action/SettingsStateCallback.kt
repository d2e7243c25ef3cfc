package app.settings.action

import app.dialog2.LoadingDialogViewState

/**
 * Start and end of an account request: even codes (0 logout, 2 delete) show the page's loading
 * dialog, odd codes (1, 3) hide it.
 */
class SettingsStateCallback(private val page: SettingsPageActionable, private val code: Int) : () -> Unit {
    override fun invoke() {
        if (code % 2 == 0) {
            LoadingDialogViewState.show(page.loadingDialogState)
        } else {
            page.loadingDialogState.hide()
        }
    }
}
