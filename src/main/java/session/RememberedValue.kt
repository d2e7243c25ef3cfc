package session

typealias RememberedValue = androidx.media3.session.MediaSession.Callback
