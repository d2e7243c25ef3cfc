package app.player.state

/** The repeat mode as the player page reads it. */
typealias RepeatMode = app.player.control.RepeatMode
