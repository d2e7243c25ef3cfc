package chatlist

import androidx.compose.foundation.lazy.LazyListState
import app.ads.MessagesViewState

/** The Messages tab's conversation list: its scroll position, blocked users, load state and its refresh and retry ([viewState]'s). */
class ChatListState(val viewState: MessagesViewState) {
    val listState: LazyListState get() = viewState.lazyListState
}
