package app.result

/** The outcome of one polled request (app.sync.DelayFlow): it succeeded, or may be tried again. */
sealed class SyncResult

class SyncSuccess : SyncResult()

class SyncFailure : SyncResult()
