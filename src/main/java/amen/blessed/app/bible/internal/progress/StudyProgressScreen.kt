package amen.blessed.app.bible.internal.progress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.ActivityScreenContent
import progress.StudyProgressAction

/** The study progress page with its toasts, as the first commit's compiled content draws it (ActivityScreenContent 15); its taps go to the view model. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun StudyProgressScreen(onAction: (StudyProgressAction) -> Unit) {
    ActivityScreenContent(LocalContext.current as BibleStudyProgressActivity, 15).invoke(currentComposer, 0)
}
