package achievement

/** The server did not take the record. */
data object Completed : RecordPushResult
