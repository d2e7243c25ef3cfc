package app.feedback.dialog

/** A dialog session of the feedback page; closing ends it. */
class Session {
    var closed = false
        private set

    fun close() {
        closed = true
    }
}
