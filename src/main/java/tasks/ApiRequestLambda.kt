package tasks

import app.api.ApiService
import app.model.HttpModel
import app.model.User
import models.SessionResponse
import kotlin.coroutines.Continuation

/**
 * A compiled request block that the request runner hands the API; [id] says which request:
 * 17 the signed-in user's session (PlaybackCoroutine case 0), 23 the premium plan categories (the plan
 * categories page, PlaybackCoroutine case 15).
 */
class ApiRequestLambda(
    private val flags: Int,
    private val id: Int,
    completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(api: Any?): Any? = when (id) {
        17 -> ((api as ApiService).getUserInfo() as HttpModel<User>).let { model ->
            HttpModel(model.code, model.msg, model.data?.let { SessionResponse(it.token, it) })
        }
        23 -> (api as ApiService).getPlanCategories()
        else -> throw IllegalStateException("ApiRequestLambda request $id")
    }
}
