package session

typealias SessionCommand = androidx.media3.session.SessionCommand
