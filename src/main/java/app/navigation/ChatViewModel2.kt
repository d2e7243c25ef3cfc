package app.navigation

import amen.blessed.app.base.models.ScheduleDetail
import app.dialog2.LoadingDialogViewState

// index 0 runs refreshLiveDetailCached, any other value runs updateLiveDetail
class ChatViewModel2(
    private val viewModel: UpcomingLiveDetailViewModel,
    private val detail: ScheduleDetail,
    private val index: Int
) {

    suspend operator fun invoke() {
        // The loading dialog shows on the view model's own UI state. It is hidden only after the
        // chosen call returns normally.
        LoadingDialogViewState.show(viewModel.getUiState())
        if (index == 0) {
            // A null room id or theme is sent as an empty string. The user id is sent as its
            // string form.
            viewModel.refreshLiveDetailCached(
                detail.getScheduleId(),
                detail.getRoomId() ?: "",
                detail.getUserId().toString(), // Make sure to convert to String
                detail.getRoomTheme() ?: ""
            )
        } else {
            viewModel.updateLiveDetail(
                detail.getScheduleId(),
                detail.getRoomId() ?: "",
                detail.getUserId().toString(),
                detail.getRoomTheme() ?: ""
            )
        }
        viewModel.getUiState().hide()
    }
}
