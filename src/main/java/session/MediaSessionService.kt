package session

/** Media3's MediaSessionService under its R8 name. */
typealias MediaSessionService = androidx.media3.session.MediaSessionService
