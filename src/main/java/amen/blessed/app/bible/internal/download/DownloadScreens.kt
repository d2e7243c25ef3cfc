package amen.blessed.app.bible.internal.download

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.ActivityScreenContent
import app.bible.download.DownloadAction
import downloadui.BibleViewModel

/** The download page, as the first commit's compiled content draws it (ActivityScreenContent 8); its taps go to the view model. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun DownloadScreen(onAction: (DownloadAction) -> Unit) {
    ActivityScreenContent(LocalContext.current as BibleDownloadActivity, 8).invoke(currentComposer, 0)
}

/** The my-downloads page, as the first commit's compiled content draws it (ActivityScreenContent 10); its taps go to the view model. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun MyDownloadsScreen(onAction: (BibleViewModel.Action) -> Unit) {
    ActivityScreenContent(LocalContext.current as BibleMyDownloadActivity, 10).invoke(currentComposer, 0)
}
