package review

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

/** The review page's UI state: the state of its list. */
class ReviewUiState(val listState: State<LazyListState>)
