package app.lantaren

/**
 * State of a picked (pinned) barrage; a barrage read from the room detail starts Idle.
 */
enum class ColorStop {
    Idle,
}
