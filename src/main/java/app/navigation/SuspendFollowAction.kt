package app.navigation

import app.livestream.schedule.Bookable as BookableItem
import app.dialog2.LoadingDialogViewState
import app.navigation.UpcomingLiveDetailViewModelBase as UpcomingLiveListViewModel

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
    LoadingDialogViewState.show(viewModel.uiState)
    if (force) {
        viewModel.refreshLiveDetail(item.id, item.roomId, item.userId.toString(), item.greetings)
    } else {
        viewModel.refreshLiveDetailCached(item.id, item.roomId, item.hostId.toString(), item.greetings)
    }
    viewModel.uiState.hide()
}

/** A user a signed-out viewer may follow once signed in (the audience page's follow goes to the login page for it). */
object SuspendFollowAction
