package app.playback

/** The signed-in user's session. */
typealias IoCoroutineContext = app.session.IoCoroutineContext
