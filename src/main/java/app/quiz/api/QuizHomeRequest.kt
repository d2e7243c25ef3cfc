package app.quiz.api

import app.api.ApiService
import kotlin.coroutines.Continuation

/**
 * A request block (kind 2): asks the API service the request runner hands in for the quiz home data
 * (the runner unwraps the answer to a QuizHomeData).
 */
class QuizHomeRequest(
    private val kind: Int,
    arity: Int,
    completion: Continuation<*>?,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(service: Any?): Any? = when (kind) {
        2 -> (service as ApiService).getQuizHome()
        else -> throw IllegalStateException("QuizHomeRequest kind $kind")
    }
}
