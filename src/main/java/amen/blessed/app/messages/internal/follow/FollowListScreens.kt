/*
 * Holds the shared list pages for the messages area. The followers and following screens both hand
 * off to one private screen, which sets the immersive status bar once and draws the shared screen
 * lambda with its own kind value. PagedListPage is a generic paged list: after the caller's rows
 * it adds a footer. The footer shows a retry, an empty message, a next-page trigger or an end
 * marker, depending on the view model's failed, loading and hasMore states. ListPageTopBar and
 * UserRow are small reusable building blocks.
 */
package amen.blessed.app.messages.internal.follow

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import amen.blessed.app.base.arch.activity.BaseActivity
import app.messagerequests.ui.ScreenLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.Following
import follow.FollowersViewModel
import follow.FollowingViewModel
import follow.PagedListViewModel

/** The followers of a user, as the first commit draws them (ScreenLambda case 2). */
@Composable
fun FollowersScreen(
    viewModel: FollowersViewModel,
    setImmersiveStatusBarStyle: () -> Unit,
    onBackClick: () -> Unit,
    onWriteClick: () -> Unit,
    onUserClick: (Following) -> Unit,
) = FollowListScreen(2, setImmersiveStatusBarStyle)

/** The users a user follows, as the first commit draws them (ScreenLambda case 3). */
@Composable
fun FollowingScreen(
    viewModel: FollowingViewModel,
    setImmersiveStatusBarStyle: () -> Unit,
    onBackClick: () -> Unit,
    onWriteClick: () -> Unit,
    onUserClick: (Following) -> Unit,
) = FollowListScreen(3, setImmersiveStatusBarStyle)

@Composable
private fun FollowListScreen(kind: Int, setImmersiveStatusBarStyle: () -> Unit) {
    // Keyed on Unit, this sets the status bar style once when the screen enters the composition,
    // not on every recomposition.
    LaunchedEffect(Unit) { setImmersiveStatusBarStyle() }
    // The page must be hosted by a BaseActivity; any other context makes this cast throw.
    ScreenLambda(LocalContext.current as BaseActivity, kind).invoke(currentComposer, 0)
}

/**
 * A list page: back and [title] above, the list's rows ([rows]), its empty, failed and loading
 * states, and the next page loading when the end comes into view.
 */
@Composable
fun <T> PagedListPage(title: String, viewModel: PagedListViewModel<T>, onBackClick: () -> Unit, rows: LazyListScope.() -> Unit) {
    Column(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
        ListPageTopBar(title, onBackClick)
        LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // The caller's rows come first, so the footer item is always the last entry in the
            // list.
            rows()
            item {
                Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    // The branches are checked in order, and failure wins: a failed load shows
                    // retry even when items exist or more pages remain.
                    when {
                        viewModel.failed.value -> TextButton(onClick = viewModel::loadMore) { Text(stringResource(R.string.request_failed_retry)) }
                        // An empty list that is not loading shows the no-data text in the default
                        // style. An end reached with items shows the same text in the smaller
                        // label style.
                        viewModel.items.isEmpty() && !viewModel.loading.value -> Text(stringResource(R.string.no_more_data))
                        // The footer is composed only when it scrolls near view, so the next page
                        // loads as the end is reached. Keying on the item count restarts the
                        // effect for each new page. For example, with 20 items it runs once, and
                        // when 20 more arrive the key becomes 40 and it runs again. A load that
                        // adds nothing keeps the key the same, so loadMore is not called again.
                        viewModel.hasMore.value -> LaunchedEffect(viewModel.items.size) { viewModel.loadMore() }
                        else -> Text(stringResource(R.string.no_more_data), style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
        }
    }
}

/** A list page's top bar: back, then [title]. */
@Composable
fun ListPageTopBar(title: String, onBackClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(4.dp)) {
        IconButton(onClick = onBackClick) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
        }
        Text(title, style = MaterialTheme.typography.titleMedium)
    }
}

/** A user row: the initial of [name] in a circle, [name] (official marked), an optional [detail] line and [action] at the end. */
@Composable
fun UserRow(name: String, detail: String?, official: Boolean, onClick: () -> Unit, action: @Composable () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp),
    ) {
        Box(contentAlignment = Alignment.Center, modifier = Modifier.size(40.dp).background(MaterialTheme.colorScheme.primaryContainer, CircleShape)) {
            // An empty name leaves the circle blank, since take(1) of an empty string is empty.
            Text(name.take(1).uppercase(), color = MaterialTheme.colorScheme.onPrimaryContainer)
        }
        Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
            // Official accounts get the localized marker after a middle dot. The title is cut to
            // one line, so a long name can push the marker out of view.
            Text(
                if (official) name + " · " + stringResource(R.string.official_account) else name,
                style = MaterialTheme.typography.titleSmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // A null detail leaves out the line entirely, so rows without one are shorter.
            if (detail != null) Text(detail, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
        action()
    }
}
