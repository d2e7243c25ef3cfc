package achievement

/**
 * What sending a bible record to the server gave: [Completed] when the server did not take it (the
 * change is then kept as an offline record, reported later), [Failure] with the achievements the
 * server unlocked when it did. (The case names are the compiled code's.)
 */
sealed interface RecordPushResult
