package repository

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import sessions.SessionController
import tracker.UsageTracker

/** Kind 23 (SuspendTask case 5): the session so far goes to the usage tracker and a new one begins. */
class RepositoryTasks(
    private val controller: SessionController,
    private val tracker: UsageTracker,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val now = System.currentTimeMillis()
        tracker.record(controller.startedAt, now)
        controller.startedAt = now
    }
}
