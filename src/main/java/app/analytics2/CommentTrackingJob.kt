/*
 * Holds two suspend jobs. One waits ten seconds and then reports a like event for a comment. The
 * other hands fling velocity to nested-scroll parents, split by whether the child already used it.
 */
package app.analytics2

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.delay

class CommentTrackingJob(
    private val commentId: Long,
    private val page: PageRoute,
    private val isNested: Boolean,
) {
    suspend operator fun invoke() {
        // delay is cancellable, so a job cancelled through the registry during these ten seconds
        // sends no event.
        delay(10000)
        AnalyticsEvents.trackLike(
            analyticsScreen = page,
            objectiveId = commentId.toString(),
            objectiveType = "comment",
            beLike = isNested,
        )
    }
}

class PostFlingJob(
    private val consumed: Boolean,
    private val dispatcher: NestedScrollDispatcher,
    private val velocity: Velocity,
) {
    suspend operator fun invoke() {
        // If not consumed, the whole velocity is passed as still available; otherwise it is
        // reported as used and nothing remains.
        if (!consumed) {
            dispatcher.dispatchPostFling(Velocity.Zero, velocity)
        } else {
            dispatcher.dispatchPostFling(velocity, Velocity.Zero)
        }
    }
}
