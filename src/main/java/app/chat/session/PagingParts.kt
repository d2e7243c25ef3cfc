package app.chat.session

import app.api.ApiService
import app.api.ApiService2
import app.coroutine2.CodedException
import app.coroutine2.RequestBuilder
import app.model.User
import app.session.IoCoroutineContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

/** Runs the page request [block]; [configure] sets what its result and its failure do. */
@Suppress("UNCHECKED_CAST")
fun ApiService2.load(block: suspend (Any?) -> Any?, configure: (RequestBuilder) -> Any?): Job =
    request(block as Function2<Any?, Continuation<Any?>, Any?>) { configure(it) }

/**
 * Reloads the signed-in user's info when the list starts over, so the chat room role and the
 * blacklist flag read next are current. A failed load keeps the stored user.
 */
@Suppress("UNCHECKED_CAST")
suspend fun scopedLoad(viewModel: PagingViewModel) {
    val block: suspend (ApiService) -> Any? = { it.getUserInfo() }
    val user = try {
        viewModel.paginationEngine.execute(block as Function2<Any?, Continuation<Any?>, Any?>) as User?
    } catch (e: CodedException) {
        null
    } ?: return
    IoCoroutineContext.save(user)
}
