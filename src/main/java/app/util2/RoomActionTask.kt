package app.util2

import app.api.ApiService
import app.api.BaseViewModel
import app.model.UpdateUserProfile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException

/**
 * The edit-profile save's server write: name, picture, introduction and tags go to
 * user/userData/saveUserData. True when the server took them; a failure is shown and gives false.
 */
class RoomActionTask(
    private val viewModel: BaseViewModel,
    private val displayName: String,
    private val displayHeadPic: String,
    private val introduction: String,
    private val tags: List<String>,
) : suspend (CoroutineScope) -> Boolean {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val request: suspend (Any?) -> Any? = { api ->
            (api as ApiService).saveUserData(UpdateUserProfile(displayName, displayHeadPic, introduction, tags))
        }
        return try {
            viewModel.scope.execute(request as Function2<Any?, Continuation<Any?>, Any?>)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BaseViewModel.showError(e)
            false
        }
    }
}
