package app.chat.session

/** Holds the live session a list belongs to; until one is set it is an open (not sold out) session. */
class SessionHolder {
    private var session = LiveSession(soldOut = false)

    fun currentSession(): LiveSession = session
}

/** A live session: [soldOut] when no seat is left. */
data class LiveSession(val soldOut: Boolean)
