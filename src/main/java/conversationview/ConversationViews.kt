/*
 * Draws a conversation page from state its caller holds. BindConversation stacks, in one Column,
 * an optional header title, a spinner and a LazyColumn of messages. A null argument other than the
 * composer drops its part, or falls back to an empty list or a list state remembered here.
 */
package conversationview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import conversationstate.ConversationScreenState as ConversationState
import androidx.compose.foundation.lazy.LazyListState

/** A conversation's views, called the compiled way. */
object ConversationViews {
    /** The conversation: its header ([state]), then its messages in [layout]; a spinner while [loading] holds true. */
    @JvmStatic
    fun BindConversation(layout: LazyListState?, loading: State<Any?>?, messages: SnapshotStateList<*>?, state: ConversationState?, composer: Composer?, changed: Int) =
        invokeComposable({
            Column(Modifier.fillMaxWidth()) {
                if (state != null) Text(state.title, Modifier.padding(12.dp))
                // Only the Boolean true shows the spinner; a null State, a null value or any other
                // value hides it.
                if (loading?.value == true) CircularProgressIndicator(Modifier.padding(12.dp))
                // Without a caller's layout, a remembered state keeps scroll position across
                // recompositions, but the caller can't read or drive it.
                LazyColumn(Modifier.fillMaxWidth(), layout ?: rememberLazyListState()) {
                    // Each message is shown as its toString() text, whatever type the list holds.
                    items(messages.orEmpty()) { message -> Text(message.toString(), Modifier.padding(horizontal = 12.dp, vertical = 6.dp)) }
                }
            }
        }, composer!!, changed)
}
