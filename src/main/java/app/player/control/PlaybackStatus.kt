package app.player.control

/** The play button state under another name. */
typealias PlaybackStatus = PlayerButton
