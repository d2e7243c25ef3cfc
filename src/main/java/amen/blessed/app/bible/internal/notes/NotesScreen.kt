package amen.blessed.app.bible.internal.notes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.ActivityScreenContent
import notes.NoteActionEvent

/** The notes page with its note, message and delete dialogs and its toasts, as the first commit's compiled content draws it (ActivityScreenContent 13); its taps go to the view model. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun NotesScreen(onAction: (NoteActionEvent) -> Unit) {
    ActivityScreenContent(LocalContext.current as BibleNotesActivity, 13).invoke(currentComposer, 0)
}
