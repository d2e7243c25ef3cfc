package app.player.control

/**
 * Playback speed
 */
data class PlayerMediaSpeed(
    val format: String,
    @JvmField val value: Float
)
