package tracker

/** Adds up the time spent in the app, session by session. */
class UsageTracker {
    var totalMillis: Long = 0L
        private set

    fun record(startedAt: Long, endedAt: Long) {
        if (endedAt > startedAt) totalMillis += endedAt - startedAt
    }
}
