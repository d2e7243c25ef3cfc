package amen.blessed.app.prayer.internal.blessing.main.logic

import app.api.ApiService
import app.api.BaseViewModel
import app.model.HttpModel
import kotlin.coroutines.Continuation

/** Runs one ApiService call through the view model's request runner: its data, or the runner's error. */
class BlessingRequests(private val viewModel: BaseViewModel) {
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> execute(call: suspend ApiService.() -> HttpModel<T>): T? {
        val block: suspend (Any?) -> Any? = { service -> (service as ApiService).call() }
        return viewModel.scope.execute(block as Function2<Any?, Continuation<Any?>, Any?>) as T?
    }
}
