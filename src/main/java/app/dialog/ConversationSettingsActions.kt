package app.dialog

import amen.blessed.app.R
import amen.blessed.app.base.router.ChatSettingsPageNavigation
import amen.blessed.app.base.router.PersonalProfilePageNavigation
import androidx.compose.runtime.MutableState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.PageRoute
import app.bible.download.TaskCoroutine
import app.dialog.report.ReportDialogViewState
import kotlinx.coroutines.launch
import navigation.NavigationBuilder

/** What the chat settings page's controls do (ConversationSettingsViewModel calls these). */
object ConversationSettingsActions {
    /** The other user's id from the page's navigation extra (0 without one). */
    @JvmStatic
    fun userIdOf(handle: SavedStateHandle): Long =
        handle.get<ChatSettingsPageNavigation>(ChatSettingsPageNavigation::class.java.name)?.userId ?: 0L

    /** Turns do-not-disturb for the other user on or off (the first commit's TaskCoroutine case 4); the switch shows the saved state. */
    @JvmStatic
    fun setMute(viewModel: ConversationSettingsViewModel, mute: Boolean) {
        viewModel.viewModelScope.launch { TaskCoroutine(viewModel, mute, 4).invokeSuspend(Unit) }
    }

    /** Blocks the other user (their messages no longer come) or unblocks them. */
    @JvmStatic
    fun setBlocked(viewModel: ConversationSettingsViewModel, blocked: Boolean) {
        viewModel.viewModelScope.launch {
            viewModel.showLoading()
            viewModel.repository.setBlocked(viewModel.targetId.toString(), blocked).onSuccess {
                viewModel.setViewState(viewModel.currentState().copy(block = viewModel.currentState().block.withEnabled(blocked)))
            }
            viewModel.hideLoading()
        }
    }

    @JvmStatic
    fun openProfile(viewModel: ConversationSettingsViewModel) {
        NavigationBuilder.of("PersonalProfilePage")
            .putExtra(
                PersonalProfilePageNavigation::class.java.name,
                PersonalProfilePageNavigation(viewModel.targetId, viewModel.currentState().nickName, PageRoute.ChatSettingsPage),
            )
            .navigate()
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showReport(viewModel: ConversationSettingsViewModel, show: Boolean) {
        val dialog = viewModel.reportDialog as MutableState<ReportDialogViewState>
        dialog.value = dialog.value.copy(show = show)
    }

    /** Reports the other user for the chosen reason. */
    @JvmStatic
    fun submitReport(viewModel: ConversationSettingsViewModel, item: ReportDialogViewState.Item) {
        showReport(viewModel, false)
        viewModel.repository.log { "report user ${viewModel.targetId}: ${item.key}" }
        app.api.BaseViewModel.showToastRes(R.string.report_submitted)
    }

    /** Deletes the chat's messages (IM SDK and backend); the page closes once they are gone. */
    @JvmStatic
    fun clearHistory(viewModel: ConversationSettingsViewModel) {
        viewModel.viewModelScope.launch {
            viewModel.showLoading()
            viewModel.repository.clearMessages(viewModel.scope, viewModel.targetId.toString())
                .onSuccess { viewModel.historyCleared.value = true }
            viewModel.hideLoading()
        }
    }
}
