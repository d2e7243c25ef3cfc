package app.ads

/** Load state of the messages list. */
sealed class LoadState {
    /** Nothing loaded yet (or a full load is running). */
    object Idle : LoadState()
    /** The next page is loading. */
    object ClickHandlerReference : LoadState()
    /** More pages can follow. */
    object MoreAvailable : LoadState()
    /** The whole list is loaded. */
    object NoMore : LoadState()
    /** The next page failed to load. */
    object LoadMoreFailed : LoadState()
    /** The list failed to load. */
    object Failed : LoadState()
}

/** The list has more pages. */
val AnalyticsScreen: LoadState = LoadState.MoreAvailable

/** The list is complete. */
val ChapterSelection: LoadState = LoadState.NoMore

/** Loading the next page failed. */
val deletedMessageState: LoadState = LoadState.LoadMoreFailed

/** Loading the list failed. */
val BibleViewModel2: LoadState = LoadState.Failed
