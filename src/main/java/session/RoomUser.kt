package session

typealias RoomUser = androidx.media3.session.MediaSession.ControllerInfo
