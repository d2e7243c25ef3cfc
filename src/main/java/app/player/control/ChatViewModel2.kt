package app.player.control

/** The repeat mode under another name. */
typealias ChatViewModel2 = RepeatMode
