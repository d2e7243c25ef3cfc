package app.balancehistory

import androidx.compose.foundation.lazy.LazyListState

/** Scrolls the list back to its first row. */
suspend fun LazyListState.scrollToTop() {
    scrollToItem(0)
}
