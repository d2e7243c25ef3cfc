/*
 * Restarts the delayed like-tracking for a comment. The launcher switches to the main dispatcher
 * and calls the scope extension, which cancels any job already stored under that comment's key,
 * launches a new CommentTrackingJob and records it in the registry.
 */
package app.analytics2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommentTrackerLauncher(
    private val commentId: Long,
    private val page: PageRoute,
    private val isNested: Boolean,
) {
    suspend operator fun invoke() {
        // withContext waits for the child launched inside it, so this call suspends until the
        // tracking job finishes or is cancelled.
        withContext(Dispatchers.Main.immediate) {
            this(commentId, page, isNested)
        }
    }
}

suspend operator fun CoroutineScope.invoke(
    commentId: Long,
    page: PageRoute,
    isNested: Boolean,
) {
    // For commentId 42 the key is "comment_42", so repeat calls for one comment replace each
    // other.
    val jobKey = "comment_$commentId"
    withContext(Dispatchers.Main.immediate) {
        CommentTrackerRegistry.jobs.remove(jobKey)?.cancel()
    }
    val job = launch {
        CommentTrackingJob(
            commentId = commentId,
            page = page,
            isNested = isNested,
        )()
    }

    CommentTrackerRegistry.jobs[jobKey] = job
}
