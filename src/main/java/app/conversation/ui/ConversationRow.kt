package app.conversation.ui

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
        if (continuation.isActive) continuation.resumeWith(if (result is Result<*>) result as Result<Any?> else Result.success(result))
    }

    /** The message settings dialog, while its state is shown; dismissing it acts as its OK button. */
    @JvmStatic
    fun ConversationScreen(state: MessagesSettingsDialogViewState, composer: Composer, changed: Int) = invoke({
        if (state.visible) {
            Dialog(onDismissRequest = state.onClickOK) {
                Surface(shape = MaterialTheme.shapes.large) {
                    MessageSettingsContent(state).invoke(androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
    }, composer, changed)

    /** A conversation's unread count, in a badge (none when it is 0). */
    @JvmStatic
    fun UnreadBadge(modifier: Modifier?, count: Long, composer: Composer, changed: Int) = invoke({
        if (count > 0) {
            Text(
                if (count > 99) "99+" else count.toString(),
                color = MaterialTheme.colorScheme.onError,
                style = MaterialTheme.typography.labelSmall,
                modifier = (modifier ?: Modifier).background(MaterialTheme.colorScheme.error, CircleShape).padding(horizontal = 6.dp, vertical = 2.dp),
            )
        }
    }, composer, changed)

    @Suppress("UNCHECKED_CAST")
    private fun invoke(body: @Composable () -> Unit, composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** The chat list: one row a conversation of [conversations]; a click hands it to [onClick], a long press to [onLongClick]. */
    @JvmStatic
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    fun ConversationItem(state: chatlist.ChatListState?, conversations: androidx.compose.runtime.snapshots.SnapshotStateList<*>?, onClick: Function1<Any?, Unit>?, onLongClick: Function1<Any?, Unit>?, composer: Composer?, changed: Int) =
        show(composer!!, changed) {
            androidx.compose.foundation.lazy.LazyColumn(state = state?.listState ?: androidx.compose.foundation.lazy.rememberLazyListState()) {
                items(conversations.orEmpty().size) { index ->
                    val conversation = conversations!![index]
                    Text(
                        conversation.toString(),
                        Modifier.combinedClickable(onLongClick = { onLongClick?.invoke(conversation) }) { onClick?.invoke(conversation) }.padding(12.dp),
                    )
                }
            }
        }

    /** A conversation's header (the other user's initial in a circle, their name), over its messages in [layout]. */
    @JvmStatic
    fun ConversationAvatar(layout: layout.ListLayout?, loading: androidx.compose.runtime.State<Any?>?, messages: androidx.compose.runtime.snapshots.SnapshotStateList<*>?, state: conversationstate.ConversationState?, composer: Composer?, changed: Int) =
        show(composer!!, changed) {
            androidx.compose.foundation.layout.Column {
                if (state != null) androidx.compose.foundation.layout.Row(Modifier.padding(12.dp)) {
                    Surface(shape = CircleShape, color = MaterialTheme.colorScheme.primary) {
                        Text(state.title.take(1), Modifier.padding(8.dp), color = MaterialTheme.colorScheme.onPrimary)
                    }
                    Text(state.title, Modifier.padding(start = 8.dp))
                }
                if (loading?.value == true) androidx.compose.material3.CircularProgressIndicator(Modifier.padding(12.dp))
                androidx.compose.foundation.lazy.LazyColumn(state = layout ?: androidx.compose.foundation.lazy.rememberLazyListState()) {
                    items(messages.orEmpty().size) { index -> Text(messages!![index].toString(), Modifier.padding(horizontal = 12.dp, vertical = 6.dp)) }
                }
            }
        }

    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer, changed: Int, body: @Composable () -> Unit) =
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
