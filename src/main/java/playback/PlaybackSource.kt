package playback

/** What the shared player plays (a verse or a plan), as the compiled player bar is handed it. */
typealias PlaybackSource = app.player.control.PlayerMode

/** The player bar's button state (playing, paused, loading). */
typealias PlaybackConfig = app.player.control.PlayerButton
