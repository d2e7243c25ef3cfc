package sessions

import app.bible.core.SessionTimer

/** Refreshes a session timer: entries recorded in other sessions than its own are dropped. */
object SessionRefresher {
    fun refresh(timer: SessionTimer) {
        timer.entries.removeAll { it.sessionId != timer.sessionId }
    }
}
