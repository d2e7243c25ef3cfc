package app.bible

import androidx.compose.runtime.MutableState
import app.reader.ReaderUiState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The reader's search box: the search state it clears. */
class BibleReaderController(val uiState: MutableState<Any?>)

/** The reader's search emptied ([kind] 1): the search is off and nothing matched. */
class ReaderStateJob(private val controller: BibleReaderController, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.uiState.value = ReaderUiState()
    }
}

/** The reader's search for [text] in [items] ([ignoreCase]: whatever the case): the matching items become its results. */
class ReaderQueryJob(
    private val viewModel: BibleReaderViewModel,
    private val items: List<*>,
    private val ignoreCase: Boolean,
    private val text: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value = ReaderUiState(false, items.filter { it.toString().contains(text, ignoreCase) })
    }
}
