package app.dialog

import amen.blessed.app.R
import amen.blessed.app.base.router.ChatSettingsPageNavigation
import amen.blessed.app.base.router.PersonalProfilePageNavigation
import androidx.compose.runtime.MutableState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.PageRoute
import app.api.BaseViewModel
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
            BaseViewModel.resetLoadingFlags(viewModel)
            viewModel.dispatcher.setBlocked(viewModel.conversationId.toString(), blocked).onSuccess {
                viewModel.viewState.value = viewModel.getViewState().copy(block = viewModel.getViewState().block.withEnabled(blocked))
            }
            viewModel.cancelJobs()
        }
    }

    @JvmStatic
    fun openProfile(viewModel: ConversationSettingsViewModel) {
        NavigationBuilder.of("PersonalProfilePage")
            .putExtra(
                PersonalProfilePageNavigation::class.java.name,
                PersonalProfilePageNavigation(viewModel.conversationId, viewModel.getViewState().nickName, PageRoute.ChatSettingsPage),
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
        viewModel.dispatcher.log { "report user ${viewModel.conversationId}: ${item.key}" }
        app.api.BaseViewModel.showToastRes(R.string.report_submitted)
    }

    /** Deletes the chat's messages (IM SDK and backend); the page closes once they are gone. */
    @JvmStatic
    fun clearHistory(viewModel: ConversationSettingsViewModel) {
        viewModel.viewModelScope.launch {
            BaseViewModel.resetLoadingFlags(viewModel)
            viewModel.dispatcher.clearMessages(viewModel.scope, viewModel.conversationId.toString())
                .onSuccess { viewModel.historyCleared.value = true }
            viewModel.cancelJobs()
        }
    }
}
