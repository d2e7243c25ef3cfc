package app.audience

/**
 * What loading the host's next live gives: no live (or the load failed), a live the user has
 * already subscribed to (no reminder is shown), or a live to remind the user of.
 */
sealed interface NextLiveResult

data object NoNextLive : NextLiveResult

data object NextLiveSkipped : NextLiveResult

data class NextLiveFound(val anchorLive: AnchorLive) : NextLiveResult

// The results under the names the loader returns them.
typealias NextLiveEmpty = NoNextLive
typealias NextLiveSubscribed = NextLiveSkipped
typealias NextLiveSuccess = NextLiveFound
