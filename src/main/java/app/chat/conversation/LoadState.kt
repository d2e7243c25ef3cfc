package app.chat.conversation

/** Load state of a chat's message list. */
sealed class LoadState {
    /** Nothing is loading. */
    object Loaded : LoadState()
    object Loading : LoadState()
    object LoadingMore : LoadState()
    /** The last page was full: older messages may follow. */
    object MoreAvailable : LoadState()
    /** The whole history is loaded. */
    object NoMoreData : LoadState()
    object Failed : LoadState()
}

/** The state of a message list before its first load. */
val InitialLoadState: LoadState = LoadState.Loaded

/** The state of a message list whose whole history is loaded. */
val EndLoadState: LoadState = LoadState.NoMoreData
