/*
 * Builds a paged list screen with pull-to-refresh. EmptyDataPageLayout wraps a LazyColumn in a
 * pull-refresh box and wires in DataPageHeader, which watches the scroll position and the list
 * contents to ask for more items. Comparing the header state with Refreshing drives the indicator,
 * holds back paging and hides the empty page.
 */
package app.ui.emptypage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.paging.Refreshing
import app.dialog2.AppTheme
import kotlinx.coroutines.flow.map

/**
 * DataPageHeader draws nothing. Its effect is keyed on pages, so passing a new LazyListState
 * restarts collection.
 */
@Composable
public fun DataPageHeader(
  pages: LazyListState,
  header: State<*>,
  items: SnapshotStateList<*>,
  onPageClick: () -> Unit
): Unit {
  // Asks for the next page once the last visible item reaches the end of the list.
  LaunchedEffect(pages) {
    // Emits whenever the list contents or the last visible index in the current layout change.
    snapshotFlow { items.toList() to pages.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
      .map { it.second ?: 0 }
      .collect { lastVisibleIndex ->
        if (items.isNotEmpty() && lastVisibleIndex >= items.lastIndex && header.value != Refreshing) {
          // With 20 items the last index is 19, so this fires once row 19 is visible. When nothing
          // is laid out, the index falls back to 0, so a single-item list also fires.
          onPageClick()
        }
      }
  }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun EmptyDataPageLayout(
  pages: LazyListState,
  header: State<*>,
  items: SnapshotStateList<*>,
  messageEmptyDataPageTitle: String,
  onRetryClick: () -> Unit,
  onContentClick: () -> Unit,
  onLoadMoreClick: () -> Unit,
  itemContent: LazyListScope.() -> Unit
): Unit {
  // The pull gesture calls onRetryClick, and the refreshing flag is read again from header on each
  // recomposition.
  val pullRefreshState = rememberPullRefreshState(header.value == Refreshing, onRetryClick)
  DataPageHeader(pages, header, items, onLoadMoreClick)
  Box(modifier = Modifier.fillMaxWidth().pullRefresh(pullRefreshState)) {
    LazyColumn(
      modifier = Modifier.fillMaxWidth(),
      state = pages,
      contentPadding = PaddingValues(bottom = 60.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // While a refresh runs, an empty list shows only the indicator instead of the empty message.
      if (items.isEmpty() && header.value != Refreshing) {
        addEmptyDataPage(messageEmptyDataPageTitle)
      } else {
        itemContent()
      }
    }
    // Drawn after the list inside the Box, so it sits on top of the rows.
    PullRefreshIndicator(
      refreshing = header.value == Refreshing,
      state = pullRefreshState,
      modifier = Modifier.align(Alignment.TopCenter),
      backgroundColor = AppTheme.colors.refreshBackground.color,
      contentColor = AppTheme.colors.refreshContent.color
    )
  }
}

public fun LazyListScope.addEmptyDataPage(title: String?): Unit {
  // A fixed key keeps this item's identity stable across recompositions, so it can appear only
  // once per list.
  item(key = "emptyDataPage", contentType = "emptyDataPage") {
    EmptyDataPage(title)
  }
}

public fun LazyListScope.addRefreshFailedPage(onRetryClick: () -> Unit): Unit {
  item(key = "refreshFailedPage", contentType = "refreshFailedPage") {
    RefreshFailedPage(onRetryClick)
  }
}
