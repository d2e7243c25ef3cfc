/*
 * Runs a getUserInfo call through ApiService2 on the app-wide coroutine scope, casts the result to
 * User and keeps it with UserStore.save.
 */
package account

import app.api.ApiService
import app.api.ApiService2
import app.launch.AppCoroutineScope
import app.model.User
import app.session.UserStore
import kotlin.coroutines.Continuation
import user.UserInfoService

/** Reads the signed-in user's profile from the server into the session. */
class UserInfoManager : UserInfoService {
    suspend fun refresh() {
        val read: suspend (Any?) -> Any? = { (it as ApiService).getUserInfo() }
        @Suppress("UNCHECKED_CAST")
        val user = ApiService2(AppCoroutineScope.INSTANCE).execute(read as Function2<Any?, Continuation<Any?>, Any?>) as User? ?: return
        // Reached only with a non-null user; a null result returns early and leaves the stored
        // user as it was.
        UserStore.save(user)
    }
}
