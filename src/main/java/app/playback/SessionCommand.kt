package app.playback

/** Media3's SessionCommand (a custom command sent to the playback session) under another name. */
typealias SessionCommand = androidx.media3.session.SessionCommand
