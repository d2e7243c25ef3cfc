package app.bible.core

import actions.ActionTarget

/** A timer of session [sessionId] with the entries it recorded (each tagged with the session it began in). */
class SessionTimer(val sessionId: String) : ActionTarget {
    val entries = mutableListOf<SessionEntry>()

    /** Stops the timer: the entries it recorded are let go (BlessingFunctionRef case 9). */
    fun stopTimer() = entries.clear()
}

/** One entry of a [SessionTimer], recorded in session [sessionId]. */
class SessionEntry(val sessionId: String)
