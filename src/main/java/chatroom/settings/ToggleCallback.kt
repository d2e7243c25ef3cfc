package chatroom.settings

import app.dialog2.LoadingDialogViewState

/**
 * Start and end of a settings request of [state], by [kind]: 0 and 1 turn the dialog's loading
 * on and off around loading the settings; 2 and 3 show the loading dialog and disable both
 * switches around saving them, then undo that.
 */
internal class ToggleCallback(private val state: ChatroomSettingsState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> state.isLoading.value = true
            1 -> state.isLoading.value = false
            2 -> {
                LoadingDialogViewState.show(state.loadingDialogViewState)
                state.contributionRankingEnabled.value = false
                state.giftDonationEnabled.value = false
            }
            else -> {
                state.loadingDialogViewState.hide()
                state.contributionRankingEnabled.value = true
                state.giftDonationEnabled.value = true
            }
        }
    }
}
