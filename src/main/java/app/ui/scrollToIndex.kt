package app.ui

import androidx.compose.foundation.lazy.LazyListState

/** Moves [state]'s list to the row at [index] at once, without animating. */
suspend fun scrollToIndex(state: LazyListState, index: Int) = state.scrollToItem(index)
