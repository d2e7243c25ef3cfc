package app.player.control

/** The player mode under another name. */
typealias PlayerEntry = PlayerMode
