package review

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/** Asks the user of [activity] for an in-app review (MultiStepSuspendLambda's default case). */
class ReviewPrompter(val activity: Activity)

/** Launches the review flow of [info] on the prompter's page and waits until it ends, whatever its outcome. */
class ShowReviewTask(
    private val manager: ReviewManager,
    private val prompter: ReviewPrompter,
    private val info: ReviewInfo,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = suspendCancellableCoroutine { continuation ->
        manager.launchReviewFlow(prompter.activity, info).addOnCompleteListener {
            if (continuation.isActive) continuation.resume(Unit)
        }
    }
}
