/*
 * Builds the chat page's Compose UI for callers that pass a Composer and change flags by hand;
 * each entry point wraps its body in invokeComposable with that composer and those flags.
 * ImageCard arranges the page's slots, ConversationTopBar and ChatHeader draw its headers, and
 * NewMessagesBanner draws the new-message count. ChatContent lays out the ConversationViewState's
 * message groups in a bottom-up list and asks the state for older messages once the list is
 * scrolled to its far end. Each message is drawn by MessageBubble, which reports taps, long-press
 * menu choices and retries back to the same ConversationViewState.
 */
package app.chat.ui

import amen.blessed.app.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.conversation.ConversationViewState
import app.chat.conversation.OtherSideUserInfoViewState
import app.launcher.invokeComposable
import conversationstate.ConversationScreenState
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.messagerequests.ui.MessageActionsPopup
import app.room.feedback.FeedbackContentLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.style.TextAlign
import app.chat.conversation.LoadState
import chat.ChatMessage
import chat.FailedMessage
import java.text.DateFormat
import java.util.Date

/** The chat page's composables, called as compiled code calls them (with its Composer and change flags). */
object ChatComposables {

    /**
     * The chat page: [topBar] above, [messages] filling the middle, [input] below it and
     * [overlay] (dialogs) on top.
     */
    @JvmStatic
    fun ImageCard(
        modifier: Modifier?,
        state: ConversationViewState,
        topBar: Function2<Composer, Int, Any?>,
        messages: Function2<Composer, Int, Any?>,
        input: Function2<Composer, Int, Any?>,
        overlay: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
    ) = invokeComposable({
        // With a null modifier the column falls back to the bare Modifier.
        Column(modifier ?: Modifier) {
            topBar.invoke(currentComposer, 0)
            // weight(1f) gives the messages all the height that the top bar and input leave, which
            // keeps the input pinned to the bottom.
            Box(modifier = Modifier.weight(1f).fillMaxWidth()) { messages.invoke(currentComposer, 0) }
            input.invoke(currentComposer, 0)
        }
        // The overlay is composed after the Column and outside it, so it takes no part in the
        // column's top-to-bottom layout.
        overlay.invoke(currentComposer, 0)
    }, composer, changed)

    /** The banner telling how many new messages arrived below (the first commit's chip, `FeedbackContentLambda` kind 1); tapping it scrolls to them. */
    @JvmStatic
    fun NewMessagesBanner(count: Int, onClick: Function0<Any?>, composer: Composer, changed: Int) = invokeComposable({
        // A count of zero or less draws nothing at all, so the banner only appears while new
        // messages are waiting.
        if (count > 0) FeedbackContentLambda(count, 1, onClick)(Unit)
    }, composer, changed)

    /**
     * The chat's top bar: back (the page's close, ActivityAction 28), the other user's name
     * (tapping it opens their profile), and settings unless the other account is deactivated.
     */
    @JvmStatic
    fun ConversationTopBar(
        info: OtherSideUserInfoViewState?,
        isDeactivated: Boolean,
        onBackClick: Function0<Unit>,
        onAvatarClick: Function0<Unit>,
        onSettingsClick: Function0<Unit>,
        composer: Composer,
        changed: Int,
    ) = invokeComposable({
        // Back button, name and optional settings button share one row, with the name taking the
        // width the two icons leave.
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(4.dp)) {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
            TextButton(onClick = onAvatarClick, modifier = Modifier.weight(1f)) {
                // An empty nickName falls back to userID, but a null info or a null nickName shows
                // an empty string, because ifEmpty only runs on a non-null value.
                Text(info?.nickName?.ifEmpty { info.userID } ?: "", style = MaterialTheme.typography.titleMedium)
                // The official-account tag appears only when extra is exactly true; a null info or
                // a false extra leaves it out.
                if (info?.extra == true) Text(" · " + stringResource(R.string.official_account), style = MaterialTheme.typography.labelSmall)
            }
            // Back and the name stay tappable for a deactivated account; only the settings button
            // goes away.
            if (!isDeactivated) {
                IconButton(onClick = onSettingsClick) {
                    Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.settings))
                }
            }
        }
    }, composer, changed)

    /** The new-messages banner as the page's compiled lambda calls it: [count] new, [onClick] scrolls to them. */
    @JvmStatic
    fun ImageCard(count: Int, onClick: () -> Unit, composer: Composer, changed: Int) =
        NewMessagesBanner(count, onClick, composer, changed)

    /** The conversation's header: the other user's name and whether they are online; tapping it runs [onClick]. */
    @JvmStatic
    fun ChatHeader(state: ConversationScreenState, onClick: () -> Unit, composer: Composer, changed: Int) = invokeComposable({
        // The whole header is one button, so tapping the name or the online dot runs onClick.
        TextButton(onClick = onClick) {
            Text(state.title, style = MaterialTheme.typography.titleMedium)
            if (state.online) Text(" •")
        }
    }, composer, changed)

    /**
     * The conversation's messages, grouped by minute (newest at the bottom; older ones load when the
     * oldest shown comes into view), under a line saying so while the other account is deactivated.
     */
    @JvmStatic
    fun ChatContent(modifier: Modifier, state: ConversationViewState, composer: Composer, changed: Int) = invokeComposable({
        val groups = state.aggregatedMessageStateList
        // lazyListState must hold a LazyListState, or this cast throws.
        val listState = state.lazyListState.value as LazyListState
        Column(modifier) {
            // Comparing with true treats a null deactivated state as not deactivated.
            if (state.deactivatedState.value == true) {
                Text(
                    stringResource(R.string.account_deactivated),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.errorContainer).padding(8.dp),
                )
            }
            Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                // The empty-list text shows only when there are no groups and nothing is loading,
                // so a first load does not flash it.
                if (groups.isEmpty() && state.loadState.value != LoadState.Loading) {
                    Text(stringResource(R.string.no_messages_yet), modifier = Modifier.align(Alignment.Center))
                }
                // Newest first, drawn from the bottom up.
                LazyColumn(state = listState, reverseLayout = true, modifier = Modifier.fillMaxSize()) {
                    // Because the layout is reversed, the first group emitted sits at the bottom,
                    // so groups and the messages inside each one are expected newest first.
                    for (group in groups) {
                        @Suppress("UNCHECKED_CAST")
                        val messages = group.messages as List<ChatMessage>
                        // Lazy list keys must be unique across the whole list, so the key is the
                        // message id, or the hash code as text when the id is empty; two equal
                        // keys are not allowed.
                        items(messages, key = { it.id.ifEmpty { it.hashCode().toString() } }) { message ->
                            MessageBubble(message, state)
                        }
                        // The date line is emitted after its group's messages, so the reversed
                        // layout draws it above them; it uses a medium date and a short time in
                        // the device's locale.
                        item {
                            Text(
                                DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(group.timestampInMillis)),
                                style = MaterialTheme.typography.labelSmall,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                            )
                        }
                    }
                }
            }
        }
        // In the reversed list the highest visible index is the topmost row on screen, which is
        // the oldest content.
        val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
        // The effect restarts whenever the topmost visible index or the item count changes, so a
        // page that grows the list can trigger the next check.
        LaunchedEffect(lastVisible, listState.layoutInfo.totalItemsCount) {
            // For example, with 40 items, seeing index 39 while more are available calls loadMore;
            // an empty list gives a null index and loads nothing.
            if (lastVisible != null && lastVisible >= listState.layoutInfo.totalItemsCount - 1 && state.loadState.value == LoadState.MoreAvailable) {
                state.loadMore()
            }
        }
    }, composer, changed)

    /**
     * One message: the user's own on the right, the other user's on the left with their face tappable;
     * a long press opens its actions (copy, delete, and report for the other user's) in the first
     * commit's popup menu, MessageActionsPopup.
     */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @Composable
    private fun MessageBubble(message: ChatMessage, state: ConversationViewState) {
        // The menu flag is remembered per bubble, and the item keys let it follow its message when
        // the list shifts.
        val menuShown = remember { mutableStateOf(false) }
        Row(
            horizontalArrangement = if (message.isSelf) Arrangement.End else Arrangement.Start,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
        ) {
            // Own messages line up on the right and the other side's on the left, and the retry
            // button below a message follows the same side.
            Column(horizontalAlignment = if (message.isSelf) Alignment.End else Alignment.Start) {
                Box {
                    // A tap reports the sender only for the other side's messages, while a long
                    // press opens the menu on any message.
                    Text(
                        message.text,
                        color = if (message.isSelf) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
                        modifier = Modifier
                            .widthIn(max = 280.dp)
                            .background(
                                if (message.isSelf) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant,
                                RoundedCornerShape(12.dp),
                            )
                            .combinedClickable(onLongClick = { menuShown.value = true }) { if (!message.isSelf) state.onUserFaceClick(message.senderId) }
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                    )
                    // The popup's callbacks are, in order, dismiss, copy, delete and report; each
                    // one hides the menu first, and own messages pass null for report.
                    if (menuShown.value) {
                        MessageActionsPopup(
                            { menuShown.value = false },
                            { menuShown.value = false; state.onCopyMessageClick(message.id) },
                            { menuShown.value = false; state.onDeleteMessageClick(message.id) },
                            if (message.isSelf) null else ({ menuShown.value = false; state.onReportMessageClick(message.id) }),
                            currentComposer, 0, 0,
                        )
                    }
                }
                // Retry appears only for a message whose state is FailedMessage and passes its id
                // back to the state.
                if (message.state == FailedMessage) TextButton(onClick = { state.onRetrySendMessageClick(message.id) }) { Text(stringResource(R.string.retry)) }
            }
        }
    }
}
