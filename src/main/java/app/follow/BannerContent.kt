/*
 * Shows a paged user list under a pull-to-refresh box. The paged items drive both the list rows
 * and the refresh indicator, and a pull refreshes the same items.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.follow.model.BannerComposable

/** The new followers, one row each, inside the scaffold's padding; a pull reloads them. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BannerContent(node: BannerComposable, innerPadding: PaddingValues) {
    val items = node.pagingFlow.collectAsLazyPagingItems()
    // Refreshing is true only while the refresh load is in the Loading state; it feeds both the
    // pull state and the indicator.
    val refreshing = items.loadState.refresh == LoadState.Loading
    // A pull calls the paged items' refresh, which reloads the data.
    val pullRefreshState = rememberPullRefreshState(refreshing, items::refresh)
    Box(modifier = Modifier.fillMaxSize().padding(innerPadding).pullRefresh(pullRefreshState)) {
        LazyColumn(modifier = Modifier.fillMaxSize(), state = node.listState) {
            // Rows are keyed by user id, so a row keeps its identity when items shift after a
            // reload.
            items(items.itemCount, items.itemKey { it.id }) { index ->
                val user = items[index]
                // Items not yet loaded come back null and draw no row.
                if (user != null) FollowComposables.UserListItem(user, node.onFollowBack, node.onUser)
            }
        }
        // Drawn after the list, so the indicator sits above it at the top centre.
        PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}
