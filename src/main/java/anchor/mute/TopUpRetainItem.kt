package anchor.mute

/** A top-up item picked in a room's retention offer, by its [id]. */
data class TopUpRetainItem(val id: String)

/** Whether a room's top-up retention offer is [enabled]. */
data class TopUpRetainCheck(val enabled: Boolean)
