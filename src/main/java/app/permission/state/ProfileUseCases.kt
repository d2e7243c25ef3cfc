package app.permission.state

import app.api.ApiService
import app.api.ApiService2
import app.model.UpdateUserProfile
import app.model.User
import app.session.UserStore
import app.util2.uploadAvatar
import avatar.UploadAvatarRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import profileedit.UpdateProfileRequest

/**
 * The profile dialog's two steps, each answered through its callback on [scope]: the picture's
 * upload (its URL, or null when it failed) and the save of name and picture (true when saved and
 * read back into the session).
 */
class ProfileUseCases(private val api: ApiService2, private val scope: CoroutineScope) {
    fun execute(request: UploadAvatarRequest, callback: (String?) -> Unit) {
        scope.launch {
            callback(runCatching { request { (it as ApiService).uploadAvatar(request.uri) } as String? }.getOrNull())
        }
    }

    fun execute(request: UpdateProfileRequest, callback: (Boolean) -> Unit) {
        scope.launch {
            val saved = runCatching {
                val current = UserStore.user.value
                request { (it as ApiService).saveUserData(UpdateUserProfile(request.displayName, request.displayHeadPic, current?.introduction, current?.tags)) }
                UserStore.save(request { (it as ApiService).getUserInfo() } as User)
            }.isSuccess
            callback(saved)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun request(block: suspend (Any?) -> Any?): Any? =
        api.execute(block as Function2<Any?, Continuation<Any?>, Any?>)
}
