package app.chat.session

import app.api.ApiService
import app.coroutine2.CodedException
import app.model.User
import app.session.UserStore
import kotlin.coroutines.Continuation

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
    UserStore.save(user)
}
