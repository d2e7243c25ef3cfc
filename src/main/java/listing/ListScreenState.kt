package listing

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState

/** A sheet's list: its scroll state and its rows. */
class ListScreenState(val listState: LazyListState, val rows: LazyListScope.() -> Unit)
