package session

typealias PlaybackSession = androidx.media3.session.MediaSession
