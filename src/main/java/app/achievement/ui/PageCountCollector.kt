/*
 * Watches layout snapshots of a lazy grid (kind 0) or a lazy list (any other kind). It fires the
 * current load-more callback when the shared load state equals the matching load-more marker. The
 * callback is read from its MutableState on each emission, so a replaced lambda takes effect at
 * once. Every emission that meets the condition calls it again.
 */
package app.achievement.ui

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.achievement.page.AchievementLoadMore
import app.lantaren.list.RoomLoadMore
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects list layout changes and requests more items, while loading more is allowed,
 * when the list is empty or the last visible item is within three of the end.
 */
class PageCountCollector(
    val loadState: State<Any?>,
    val onLoadMore: MutableState<() -> Unit>,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val layoutInfo = value as LazyGridLayoutInfo
                val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()
                // With no visible items, the last index counts as 0.
                val lastIndex = lastVisible?.index ?: 0
                var itemCount = layoutInfo.totalItemsCount
                if (loadState.value == AchievementLoadMore) {
                    val callback = onLoadMore
                    if (itemCount == 0) {
                        callback.value.invoke()
                    } else {
                        // Example: 20 items give a threshold of 17, so a last visible index of 17
                        // or more triggers loading while 16 does not. With 3 or fewer items the
                        // threshold is at most 0, so any layout triggers it.
                        itemCount -= 3
                        if (lastIndex >= itemCount) {
                            callback.value.invoke()
                        }
                    }
                }
            }
            else -> {
                val layoutInfo = value as LazyListLayoutInfo
                val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()
                val lastIndex = lastVisible?.index ?: 0
                var itemCount = layoutInfo.totalItemsCount
                if (loadState.value == RoomLoadMore) {
                    val callback = onLoadMore
                    if (itemCount == 0) {
                        callback.value.invoke()
                    } else {
                        itemCount -= 3
                        if (lastIndex >= itemCount) {
                            callback.value.invoke()
                        }
                    }
                }
            }
        }
    }
}
