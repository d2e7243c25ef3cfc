package gesture

/** A gesture session run by its owner over [GestureSource]'s input; returns what the session produced. */
interface GestureSession {
    suspend fun runSession(source: GestureSource): Any?
}
