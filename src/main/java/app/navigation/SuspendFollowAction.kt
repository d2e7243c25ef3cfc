package app.navigation

import app.livestream.schedule.BookableItem
import app.ui.dialog.LoadingDialogs

/**
 * Refreshes the live detail of [item] while the loading dialog is shown.
 * [force] picks the request keyed by the item's user id, otherwise the one keyed by its host id.
 */
suspend fun suspendFollowAction(
    viewModel: UpcomingLiveListViewModel,
    item: BookableItem,
    force: Boolean
) {
    // The dialog is shown before either refresh and hidden only after that call returns, so it
    // spans the whole request.
    LoadingDialogs.showLoading(viewModel.loadingDialog)
    if (force) {
        viewModel.refreshLiveDetail(item.bookableId, item.bookableType, item.userId.toString(), item.greetings)
    } else {
        viewModel.refreshLiveDetailCached(item.bookableId, item.bookableType, item.hostId.toString(), item.greetings)
    }
    viewModel.loadingDialog.hideLoading()
}
