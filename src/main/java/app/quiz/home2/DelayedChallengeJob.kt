/*
 * Wraps a call to QuizHomeViewModel2.syncChallengeDetail as a suspend function value that takes a
 * CoroutineScope, so it can be handed over as a coroutine body; invoke ignores the scope and goes
 * straight to run, passing boxOrder on as the count.
 */
package app.quiz.home2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class DelayedChallengeJob(
    private val imageSize: QuizHomeNavigationHandler,
    private val imageId: ChallengeDetail,
    private val boxOrder: Long
) : suspend (CoroutineScope) -> Unit {
    /** The form QuizHomeAction builds, run as a coroutine. */
    constructor(
        imageSize: QuizHomeNavigationHandler,
        imageId: ChallengeDetail,
        boxOrder: Long,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(imageSize, imageId, boxOrder)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        QuizHomeViewModel2.syncChallengeDetail(imageSize, imageId, boxOrder)
    }
}
