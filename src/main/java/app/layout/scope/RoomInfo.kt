package app.layout.scope

/** The Row scope the plan rows compose in. */
typealias RoomInfo = androidx.compose.foundation.layout.RowScope
