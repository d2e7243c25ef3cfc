/*
 * Shows the online audience dialog body: a header with the online count and a dismiss action,
 * followed by a paged list of audience cards with an overlay on top. The column takes 60% of the
 * available height, and the list area gets whatever remains below the header. Its data comes from
 * the view state, whose pager is collected into lazy paging items and refreshed once on entry.
 */
package app.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import anchor.mute.OnlineAudiencesDialogViewState
import app.common.ListOverlay
import app.lantaren.OnlineAudiences
import androidx.paging.Pager

@Composable
fun CoinBalanceContent(state: OnlineAudiencesDialogViewState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.6f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The callback forwards to the state's dismissDialog, so the state's owner handles closing
        // from the header.
        OnlineAudienceCount(state.onlineUserCount.value) { state.dismissDialog.invoke() }
        // weight(1f) gives the list all the column height that is left after the header.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(bottom = 16.dp)
        ) {
            val audiences = (state.onlineAudiencesPager as Pager<Int, OnlineAudiences>).flow.collectAsLazyPagingItems()
            // Because it is keyed on Unit, this runs once when the box enters composition and
            // forces a reload, so the list is current each time it is shown.
            LaunchedEffect(Unit) {
                audiences.refresh()
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A slot whose item is not loaded yet returns null and renders nothing. Reading an
                // index also lets paging fetch further pages as the user scrolls.
                items(audiences.itemCount) { index ->
                    audiences[index]?.let { CollectionCard(it) }
                }
            }
            // The overlay is drawn after the list inside the same Box, so it sits on top of the
            // list.
            ListOverlay()
        }
    }
}
