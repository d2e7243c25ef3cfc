package app.chat.conversation

import androidx.compose.foundation.lazy.LazyListState

/** Whether the chat list (newest message first) shows its newest message. */
fun LazyListState.isAtBottom(): Boolean = firstVisibleItemIndex == 0
