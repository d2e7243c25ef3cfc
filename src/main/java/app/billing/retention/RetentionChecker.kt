package app.billing.retention

/** Answers, once it knows, whether the retained subscription is still active. */
interface RetentionChecker {
    suspend fun awaitResult(): Boolean
}
