/*
 * Messages-list composables in compiled calling form, each taking a Composer and change flags and
 * passing its body to invokeComposable. ConversationItem lays out a LazyColumn of ConversationCard
 * rows from a ChatListState. Under the rows it adds an empty, failed or retry item, chosen by the
 * view state's load state. A LaunchedEffect asks for the next page once the last row is visible.
 * ConversationCard nests UnreadBadge for the count, and resumeIfActive hands results back to
 * coroutines waiting on a CancellableContinuation.
 */
package app.conversation.ui

import amen.blessed.app.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.ads.LoadState
import app.conversation.ConversationInfo
import app.launcher.invokeComposable
import java.text.DateFormat
import java.util.Date
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.ads.MessagesSettingsDialogViewState
import kotlinx.coroutines.CancellableContinuation

/** Composables of the messages list, called as compiled code calls them (with its Composer and change flags). */
object ConversationRow {

    /**
     * Resumes [continuation] with [result] while it is still active: a value as compiled code hands it on,
     * or a Result (a failure reaches the waiting caller as its exception).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun resumeIfActive(continuation: CancellableContinuation<Any?>, result: Any?) {
        // The isActive check skips a cancelled or already resumed continuation, since resuming one
        // twice throws. A Result is passed as it is, so Result.failure(e) makes the waiting caller
        // throw e. Any other value is wrapped in Result.success.
        if (continuation.isActive) continuation.resumeWith(if (result is Result<*>) result as Result<Any?> else Result.success(result))
    }

    /** The message settings dialog, while its state is shown; dismissing it acts as its OK button. */
    @JvmStatic
    fun ConversationScreen(state: MessagesSettingsDialogViewState, composer: Composer, changed: Int) = invokeComposable({
        // The dialog is built only while the state is visible.
        if (state.visible) {
            // A back press or outside tap runs onClickOK, the same as the OK button.
            Dialog(onDismissRequest = state.onClickOK) {
                Surface(shape = MaterialTheme.shapes.large) {
                    // The content is invoked with the current composer and 0 changed flags.
                    MessageSettingsContent(state).invoke(androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
    }, composer, changed)

    /** A conversation's unread count, in a badge (none when it is 0). */
    @JvmStatic
    fun UnreadBadge(modifier: Modifier?, count: Long, composer: Composer, changed: Int) = invokeComposable({
        // A count of 0 or below draws nothing.
        if (count > 0) {
            // Counts over 99 are capped: 150 shows "99+", while 99 shows "99". A null modifier
            // falls back to the empty Modifier, and the padding comes after the background, so the
            // circle also covers the padding.
            Text(
                if (count > 99) "99+" else count.toString(),
                color = MaterialTheme.colorScheme.onError,
                style = MaterialTheme.typography.labelSmall,
                modifier = (modifier ?: Modifier).background(MaterialTheme.colorScheme.error, CircleShape).padding(horizontal = 6.dp, vertical = 2.dp),
            )
        }
    }, composer, changed)

    /**
     * The Messages tab's conversations: one row a conversation of [conversations] (a click hands it
     * to [onClick], a long press to [onLongClick]); the failed or empty page in their place when
     * there are none, a retry after a failed next page, and the next page loading when the last
     * comes into view.
     */
    @JvmStatic
    fun ConversationItem(state: chatlist.ChatListState?, conversations: androidx.compose.runtime.snapshots.SnapshotStateList<*>?, onClick: Function1<Any?, Unit>?, onLongClick: Function1<Any?, Unit>?, composer: Composer?, changed: Int) =
        invokeComposable({
            // State must not be null, or the `!!` throws. Reading loadState.value here makes a
            // change of load state recompose the list.
            val viewState = state!!.viewState
            val loadState = viewState.loadState.value
            @Suppress("UNCHECKED_CAST")
            val list = (conversations ?: viewState.conversationStateList) as List<ConversationInfo>
            LazyColumn(state = state.listState, modifier = Modifier.fillMaxSize()) {
                // Rows are keyed by conversationID so they keep their place and state when the
                // list reorders. Two conversations with the same ID break LazyColumn's rule of
                // unique keys. onClick and onLongClick are dereferenced only while a row exists.
                items(list, key = { it.conversationID }) { conversation ->
                    ConversationCard(
                        conversation,
                        blocked = conversation.userId in viewState.blockUserIDList,
                        onClick = ActionWrapper(0, onClick!!, conversation),
                        onLongClick = ActionWrapper(1, onLongClick!!, conversation),
                    )
                }
                // An empty list gets one item: Failed uses EmptyInboxContent kind 0, while NoMore
                // and MoreAvailable use kind 1. Both refresh the view state. Any other load state
                // adds nothing.
                if (list.isEmpty()) {
                    when (loadState) {
                        LoadState.Failed -> item { EmptyInboxContent(0) { viewState.refresh() }.invoke(this) }
                        LoadState.NoMore, LoadState.MoreAvailable -> item { EmptyInboxContent(1) { viewState.refresh() }.invoke(this) }
                        else -> {}
                    }
                } else if (loadState == LoadState.LoadMoreFailed) {
                    // The retry row appears only under a nonempty list whose last page load
                    // failed.
                    item {
                        TextButton(onClick = viewState.retry, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.retry)) }
                    }
                }
            }
            // The next page loads when the last conversation comes into view.
            val lastVisible = state.listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
            // The effect restarts whenever the last visible index, the list size or the load state
            // changes. With 20 conversations, a last visible index of 19 loads more (19 >= 19),
            // but 18 does not. Nothing is loaded while no item is visible.
            LaunchedEffect(lastVisible, list.size, loadState) {
                if (loadState == LoadState.MoreAvailable && lastVisible != null && lastVisible >= list.size - 1) {
                    // The extra rows exist only in states other than MoreAvailable, so the index
                    // compared here is always a conversation's.
                    viewState.loadMore()
                }
            }
        }, composer!!, changed)

    /** One conversation: the other user's initial, name, last message, time and unread count. */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @Composable
    private fun ConversationCard(conversation: ConversationInfo, blocked: Boolean, onClick: () -> Unit, onLongClick: () -> Unit) {
        // The whole row takes clicks and long presses. Pinned conversations get the surfaceVariant
        // background instead of surface.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(onClick = onClick, onLongClick = onLongClick)
                .background(if (conversation.isPinned) MaterialTheme.colorScheme.surfaceVariant else MaterialTheme.colorScheme.surface)
                .padding(horizontal = 16.dp, vertical = 10.dp),
        ) {
            // A 48dp circle holding the name's first character in upper case; an empty name leaves
            // the circle blank.
            Box(contentAlignment = Alignment.Center, modifier = Modifier.size(48.dp).background(MaterialTheme.colorScheme.primaryContainer, CircleShape)) {
                Text(conversation.name.take(1).uppercase(), color = MaterialTheme.colorScheme.onPrimaryContainer)
            }
            Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
                // The stranger-group entry shows the message-requests label in place of a name.
                val name = if (conversation.isGroup()) stringResource(R.string.message_requests) else conversation.name
                Text(
                    if (conversation.isOfficial) name + " · " + stringResource(R.string.official_account) else name,
                    style = MaterialTheme.typography.titleSmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // For a blocked user, whom the caller finds by userId in blockUserIDList, the
                // block text replaces the last message.
                Text(
                    if (blocked) stringResource(R.string.block) else conversation.lastMessage,
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            Column(horizontalAlignment = Alignment.End) {
                // A timestamp of 0 or below hides the time. Otherwise the date is shown in the
                // default locale's short form.
                if (conversation.timestamp > 0) {
                    Text(DateFormat.getDateInstance(DateFormat.SHORT).format(Date(conversation.timestamp)), style = MaterialTheme.typography.labelSmall)
                }
                // The badge is called in compiled form with the current composer, no modifier and
                // 0 changed flags.
                UnreadBadge(null, conversation.unreadCount.toLong(), currentComposer, 0)
            }
        }
    }

    /** A conversation's header (the other user's initial in a circle, their name), over its messages in [layout]. */
    @JvmStatic
    fun ConversationAvatar(layout: androidx.compose.foundation.lazy.LazyListState?, loading: androidx.compose.runtime.State<Any?>?, messages: androidx.compose.runtime.snapshots.SnapshotStateList<*>?, state: conversationstate.ConversationScreenState?, composer: Composer?, changed: Int) =
        invokeComposable({
            // The header row is drawn only when a screen state is given.
            androidx.compose.foundation.layout.Column {
                if (state != null) androidx.compose.foundation.layout.Row(Modifier.padding(12.dp)) {
                    Surface(shape = CircleShape, color = MaterialTheme.colorScheme.primary) {
                        // Unlike the list card, the initial here is not upper-cased.
                        Text(state.title.take(1), Modifier.padding(8.dp), color = MaterialTheme.colorScheme.onPrimary)
                    }
                    Text(state.title, Modifier.padding(start = 8.dp))
                }
                // The spinner shows only when loading holds true; a null state or any other value
                // hides it.
                if (loading?.value == true) androidx.compose.material3.CircularProgressIndicator(Modifier.padding(12.dp))
                // Without a given list state, a remembered one is made at this position in the
                // composition.
                androidx.compose.foundation.lazy.LazyColumn(state = layout ?: androidx.compose.foundation.lazy.rememberLazyListState()) {
                    // Null messages give a count of 0, so the `!!` is never reached. Each message
                    // is shown through toString().
                    items(messages.orEmpty().size) { index -> Text(messages!![index].toString(), Modifier.padding(horizontal = 12.dp, vertical = 6.dp)) }
                }
            }
        }, composer!!, changed)
}
