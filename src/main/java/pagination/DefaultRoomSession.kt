package pagination

/** A pager's state, as the page contents receive it. */
typealias DefaultRoomSession = androidx.compose.foundation.pager.PagerState
