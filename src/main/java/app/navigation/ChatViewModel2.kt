package app.navigation

import amen.blessed.app.base.models.ScheduleDetail
import app.dialog2.LoadingDialogViewState

// index 0 runs refreshLiveDetailCached, any other value runs refreshLiveDetail
class ChatViewModel2(
    private val viewModel: UpcomingLiveDetailViewModel,
    private val detail: ScheduleDetail,
    private val index: Int
) {

    suspend operator fun invoke() {
        // The loading dialog shows on the view model's own UI state. It is hidden once the
        // chosen call ends, however it ends.
        LoadingDialogViewState.show(viewModel.uiState)
        try {
            if (index == 0) {
                // A null room id or theme is sent as an empty string. The user id is sent as its
                // string form.
                viewModel.refreshLiveDetailCached(
                    detail.id,
                    detail.roomId ?: "",
                    detail.userId.toString(), // Make sure to convert to String
                    detail.roomTheme ?: ""
                )
            } else {
                viewModel.refreshLiveDetail(
                    detail.id,
                    detail.roomId ?: "",
                    detail.userId.toString(),
                    detail.roomTheme ?: ""
                )
            }
        } finally {
            viewModel.uiState.hide()
        }
    }
}
