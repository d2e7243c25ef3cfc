package app.player.state

/** The play button state as the player page reads it. */
typealias PlayerState = app.player.control.PlayerButton
