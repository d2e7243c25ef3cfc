/*
 * Shows the note dialog for a verse from a NoteDialogState. The dialog keeps a local draft of the
 * note and reports it only through the state's callbacks: save passes the trimmed text, delete
 * passes an empty string, and cancel or dismiss calls onDismissRequest.
 */
package editor

import amen.blessed.app.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import note.NoteDialogState

/** The verse note dialog; editorDialog(…) is the compiled screen lambdas' call (explicit composer). */
@Suppress("UNCHECKED_CAST")
object NoteEditor {
    @JvmStatic
    fun editorDialog(state: NoteDialogState, composer: Composer, changed: Int) {
        // The composable lambda is cast to its two-argument form so it runs on the caller's
        // composer; only the lowest bit of changed is passed on.
        val body: @Composable () -> Unit = { EditorDialog(state) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** Shown while [state] is visible: the note in a text field (read-only unless editable), save, delete and cancel. */
    @Composable
    fun EditorDialog(state: NoteDialogState) {
        // Returning before remember means a hidden dialog holds no draft, so typing is forgotten
        // once the dialog closes.
        if (!state.visible) return
        // The draft is keyed on title and noteContent: it resets when another note or new content
        // arrives, and otherwise survives recomposition.
        var text by remember(state.title, state.noteContent) { mutableStateOf(state.noteContent) }
        AlertDialog(
            onDismissRequest = state.onDismissRequest,
            title = { Text(state.title) },
            text = {
                OutlinedTextField(
                    value = text,
                    onValueChange = { text = it },
                    readOnly = !state.editable,
                    placeholder = { Text(stringResource(R.string.bible_note_hint)) },
                    modifier = Modifier.fillMaxWidth().heightIn(min = 120.dp),
                )
            },
            confirmButton = {
                if (state.editable) {
                    // Save is disabled while the draft is blank, so it never sends empty text;
                    // deletion goes through the empty-string save below.
                    TextButton(onClick = { state.onSave(text.trim()) }, enabled = text.isNotBlank()) { Text(stringResource(R.string.bible_save)) }
                }
            },
            dismissButton = {
                if (state.showDelete) {
                    // Delete reuses onSave with an empty string, and in that case no cancel button
                    // is shown.
                    TextButton(onClick = { state.onSave("") }) { Text(stringResource(R.string.delete)) }
                } else {
                    TextButton(onClick = state.onDismissRequest) { Text(stringResource(R.string.cancel)) }
                }
            },
        )
    }
}
