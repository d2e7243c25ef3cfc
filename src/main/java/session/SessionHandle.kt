package session

/** A chat session's handle (SyveTiaWidgetUpdater variants 1 and 2): whether the session is still open. */
interface SessionHandle {
    val isActive: Boolean
}
