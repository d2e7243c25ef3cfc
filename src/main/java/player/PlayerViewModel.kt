package player

/** The playback service key under which the media player is looked up (DependencyResolver). */
typealias PlayerViewModel = playback.PlaybackClient
