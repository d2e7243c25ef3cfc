package ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.ViewModel

/** A book list page's view model: it keeps the list's scroll position while the page lives. */
class BibleViewModel : ViewModel() {
    val listState = LazyListState()
}
