package app.balance

import app.api.ApiService2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/** Runs api requests on the api's scope and hands each outcome to its callback. */
class Requester(private val api: ApiService2) {
    fun enqueue(block: Function2<Any?, Continuation<Any?>, Any?>, callback: (Result<Any?>) -> Unit) {
        api.coroutineScope.launch {
            callback(runCatching { api.execute(block) })
        }
    }
}
