package app.quiz.sync

import app.quiz.api.QuizSyncService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Quiz sync tasks, by [kind]: kind 4 runs the service's sync. */
class QuizTaskLambda(
    private val service: QuizSyncService,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> service.sync()
        }
    }
}
