package room

/** Compose's ScrollState under an invented name. */
typealias RoomUser = androidx.compose.foundation.ScrollState
