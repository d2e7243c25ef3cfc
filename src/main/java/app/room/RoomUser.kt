package app.room

/** The Me page's scroll position (androidx.compose.foundation.ScrollState), under the name its view model builds it by. */
typealias RoomUser = androidx.compose.foundation.ScrollState
