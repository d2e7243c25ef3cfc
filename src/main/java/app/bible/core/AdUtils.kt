package app.bible.core

/** The session timer's check before a refresh. */
object AdUtils {
    /** A timer is refreshed only while it belongs to a session (its id is set). */
    fun isEligible(timer: SessionTimer): Boolean = timer.sessionId.isNotEmpty()
}
