package amen.blessed.app.bible.internal.download

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bible.download.BibleDownloadViewModel
import app.bible.download.DownloadAction
import app.navigation3.PathHelper
import downloadui.BibleViewModel
import downloads.DownloadScreens

/** The download page, showing the activity's view model; the taps go to [onAction]. */
@Composable
fun DownloadScreen(onAction: (DownloadAction) -> Unit) {
    val viewModel: BibleDownloadViewModel = viewModel()
    val state by viewModel.repository.collectAsState()
    DownloadScreens.DownloadContent(state, onOpenMyDownloads = { PathHelper.processPath("BibleMyDownloadPage") }, onAction = onAction)
}

/** The my-downloads page, showing the activity's view model; the taps go to [onAction]. */
@Composable
fun MyDownloadsScreen(onAction: (BibleViewModel.Action) -> Unit) {
    val viewModel: BibleViewModel = viewModel()
    val state by viewModel.repository.collectAsState()
    DownloadScreens.MyDownloadsContent(state, onAction)
}
