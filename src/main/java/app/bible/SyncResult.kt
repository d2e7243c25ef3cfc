package app.bible

/** The outcome of a Bible record's push (ProfileUpdateCoroutine.startBiBleAndPrayer): it reached the server, or failed. */
sealed class SyncResult

object SyncSucceeded : SyncResult()

class SyncFailed(val error: Throwable) : SyncResult()
