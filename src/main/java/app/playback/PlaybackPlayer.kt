package app.playback

/** The controller of the playback session (Media3's MediaController) under another name. */
typealias PlaybackPlayer = androidx.media3.session.MediaController
