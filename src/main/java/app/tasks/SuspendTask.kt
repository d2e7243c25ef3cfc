package app.tasks

import app.analytics2.reportAbTests
import app.api.ApiService2
import app.dispatch.call
import app.launch.AppCoroutineScope
import app.model.ABTest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda bodies that R8 merged into one class; [index] picks the body and [target] is what
 * it works on. Launched or passed to withContext as a coroutine body.
 */
class SuspendTask(
    private val target: Any?,
    completion: Continuation<*>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (index) {
        // The AB-test products the app showed, reported to the server.
        2 -> ApiService2(AppCoroutineScope.INSTANCE).call {
            it.reportAbTests(target as List<ABTest>)
        }
        else -> throw IllegalStateException("no suspend task $index")
    }
}
