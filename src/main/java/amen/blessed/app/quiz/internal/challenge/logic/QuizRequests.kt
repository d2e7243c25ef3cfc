package amen.blessed.app.quiz.internal.challenge.logic

import app.api.ApiService
import app.api.BaseViewModel
import app.coroutine2.AbstractCacheCoroutine
import app.model.HttpModel
import kotlin.coroutines.Continuation

/** The view model's request runner, as the quiz's requests call it. */
internal val BaseViewModel.cacheCoroutine: QuizRequests
    get() = QuizRequests(scope)

/** Runs one ApiService call through [runner]: its data, or the runner's CodedException. */
internal class QuizRequests(private val runner: AbstractCacheCoroutine) {
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> execute(call: suspend ApiService.() -> HttpModel<T>): T? {
        val block: suspend (Any?) -> Any? = { service -> (service as ApiService).call() }
        return runner.execute(block as Function2<Any?, Continuation<Any?>, Any?>) as T?
    }
}
