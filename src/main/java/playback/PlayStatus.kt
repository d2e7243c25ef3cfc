package playback

/** The mini player's play/pause button state (app.player.control.PlayerButton). */
typealias PlayStatus = app.player.control.PlayerButton
