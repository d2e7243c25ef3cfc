package feed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** A feed page's view model: its entries and its state. */
class FeedScreenViewModel : ViewModel() {
    private val entries = mutableStateListOf<Any?>()
    val uiState: State<FeedUiState> = mutableStateOf(FeedUiState())

    /** The feed's entries, in order. */
    fun listContent(): List<Any?> = entries
}
