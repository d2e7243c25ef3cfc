/*
 * Supplies the padded body of a screen: a pull-to-refresh box holding a lazy column of paged
 * items. It collects the view model's paging flow into lazy paging items and ties both the refresh
 * gesture and its indicator to the refresh load state. The mode picks the item effect, with 0 for
 * the editable effect and any other value for the plain one. The list body itself is built by
 * LazyColumnContent from the same items, view model, context and mode.
 */
package app.follow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.dialog2.AppTheme
import app.follow.state.FollowingContentLambda

class InnerPaddingContent(
    val viewModel: FollowingContentLambda,
    val mode: Int
) : @Composable (PaddingValues) -> Unit {
  @OptIn(ExperimentalMaterialApi::class)
  @Composable
  override fun invoke(innerPadding: PaddingValues) {
    // The caller's inner padding is applied once here, so the nested box and list only fill the
    // padded area.
    Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
      val context = LocalContext.current
      val listState = viewModel.listState
      val items = viewModel.pagingFlow.collectAsLazyPagingItems()
      // Refreshing is true only while the refresh load state is Loading, and a pull calls
      // items.refresh, which reloads the paged data from the start.
      val pullRefreshState = rememberPullRefreshState(
          items.loadState.refresh == LoadState.Loading,
          items::refresh
      )
      // Only mode 0 selects the editable effect, and every other value falls through to
      // ItemsEffect.
      when (mode) {
        0 -> EditableItemsEffect(items)
        else -> ItemsEffect(items)
      }
      android.support.v4.media.session.u2bc.ʼ(items)
      Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        // The list body is rebuilt only when the items, the view model or the context change
        val content = remember(items, viewModel, context) {
          LazyColumnContent(items, viewModel, context, mode)
        }
        // The scroll state comes from the view model, so the scroll position is kept outside this
        // composable, and the 60 dp bottom padding leaves empty space after the last row.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(bottom = 60.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content
        )
        // It is drawn after the list so it sits above it at the top centre, and it uses the same
        // Loading check as the pull-refresh state.
        PullRefreshIndicator(
            refreshing = items.loadState.refresh == LoadState.Loading,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = AppTheme.colors.surface.color,
            contentColor = AppTheme.colors.primary.color
        )
      }
    }
  }
}
