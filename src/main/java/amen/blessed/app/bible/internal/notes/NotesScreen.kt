package amen.blessed.app.bible.internal.notes

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dialog2.AppComponents
import editor.NoteEditor
import notes.NoteActionEvent
import notes.NotesViewModel

/** The notes page of the activity's view model, with its note and message dialogs; taps go to [onAction]. */
@Composable
fun NotesScreen(onAction: (NoteActionEvent) -> Unit) {
    val viewModel: NotesViewModel = viewModel()
    notes.NotesScreen.Content(viewModel.uiState.value, onAction)
    NoteEditor.EditorDialog(viewModel.noteDialogState.value)
    AppComponents.ExpandableTextWithState(viewModel.verseMissingDialogState.value)
    AppComponents.ExpandableTextWithState(viewModel.deleteNoteDialogState.value)
}
