/*
 * Creates one ImSessionApi per Flow receiver and keeps it across recompositions, then launches two
 * coroutines that feed it selections and resources from RemindDialogState. It also defines a
 * default ChapterSelection backed by BookList.remoteDataSource.
 */
package app.compose.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.compose.selection.BookList
import app.compose.selection.ChapterSelection
import app.compose.selection.SelectionFlag
import app.remind.RemindDialogState
import app.startup.Flow

@Composable
fun Flow.rememberState(): ImSessionApi {
    // The state is keyed on the receiver, so a different Flow builds a new ImSessionApi, and both
    // effects, keyed on that state, restart with it.
    val state = remember(this) {
        ImSessionApi(this)
    }
    LaunchedEffect(state) {
        state.collectSelections(RemindDialogState)
    }
    LaunchedEffect(state) {
        state.collectResources(RemindDialogState)
    }
    return state
}

// Both flag slots share one instance.
val defaultProvider: ChapterSelection = SelectionFlag(false).let { flag ->
    ChapterSelection(BookList.remoteDataSource, flag, flag)
}
