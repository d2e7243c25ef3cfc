package app.player.control

/**
 * Playback speed
 */
data class PlayerMediaSpeed(
    val value: Float,
    val format: String
)
