package actions

import androidx.compose.foundation.lazy.LazyListState
import app.chat.conversation.ConversationViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The new-messages banner's click: the conversation's list scrolls to its latest message. */
class ActionLambda(private val kind: Int, private val scope: CoroutineScope, private val viewState: ConversationViewState) : () -> Unit {
    override fun invoke() {
        val listState = viewState.lazyListState.value as LazyListState
        scope.launch { listState.animateScrollToItem(maxOf(0, viewState.messageStateList.size - 1)) }
    }
}
