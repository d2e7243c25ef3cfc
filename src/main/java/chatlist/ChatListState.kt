package chatlist

import androidx.compose.foundation.lazy.LazyListState

/** The chat list's scroll position. */
class ChatListState(val listState: LazyListState = LazyListState())
