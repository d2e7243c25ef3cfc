package status

/** A content's status: idle, pending, or settled with a flag. */
sealed interface ContentStatus

/** Nothing started yet. */
class IdleStatus private constructor() : ContentStatus {
    companion object {
        @JvmField
        val INSTANCE = IdleStatus()
    }
}

/** Waiting for the outcome. */
class PendingStatus : ContentStatus

/** Settled: [flag] is the outcome. */
class FlaggedStatus(val flag: Boolean) : ContentStatus
