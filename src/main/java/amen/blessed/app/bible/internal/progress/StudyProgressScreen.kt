package amen.blessed.app.bible.internal.progress

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import amen.blessed.app.bible.internal.BibleToasts
import progress.StudyProgressAction
import progress.StudyProgressViewModel

/** The study progress page of the activity's view model, with its toasts; taps go to [onAction]. */
@Composable
fun StudyProgressScreen(onAction: (StudyProgressAction) -> Unit) {
    val viewModel: StudyProgressViewModel = viewModel()
    progress.StudyProgressScreen.Content(viewModel.uiState.value, onAction)
    BibleToasts(viewModel.messages)
}
