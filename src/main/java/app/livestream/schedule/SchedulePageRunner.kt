/*
 * Suspending helpers that drive a TopBarViewModel. They load data on the IO dispatcher, redo setup
 * whenever the create-button condition changes, and route to the schedule editor depending on the
 * permission check.
 */
package app.livestream.schedule

import androidx.compose.runtime.snapshotFlow
import app.navigation3.PathHelper
import app.session.UserStore
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/**
 * Both calls run on the IO dispatcher in order, so refresh starts only after
 * reportAnchorOnline returns.
 */
suspend fun runOnIoContext(viewModel: TopBarViewModel) {
    withContext(UserStore.ioDispatcher) {
        viewModel.reportAnchorOnline()
        viewModel.refresh()
    }
}

suspend fun runWithNavigationState(viewModel: TopBarViewModel) {
    // snapshotFlow emits only distinct values. collectLatest cancels a block that is still running
    // when the value changes, then runs all three calls again.
    snapshotFlow { viewModel.shouldShowCreateButton() }.collectLatest {
        viewModel.registerNetworkMonitor()
        viewModel.loadAnchorStatus()
        viewModel.collectSchedulers()
    }
}

suspend fun runCheckedEditorPage(viewModel: TopBarViewModel) {
    // Navigation happens only on a false result; a true result does nothing here.
    if (!viewModel.checkAnchorPermission()) {
        PathHelper.processPath("EditorSchedulePage")
    }
}

suspend fun runCheckAnchorPermission(viewModel: TopBarViewModel) {
    viewModel.checkAnchorPermission()
}
