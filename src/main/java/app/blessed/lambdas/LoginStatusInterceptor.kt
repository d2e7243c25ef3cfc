/*
 * Checks every HTTP response for a login-status header. When the header reports "1" for the
 * signed-in user, it starts a background conversation refresh without delaying or changing the
 * response.
 */
package app.blessed.lambdas

import app.launch.AppCoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import app.session.UserStore

/**
 * 响应头的登录状态为 "1" 且 uid 与当前用户一致时，在后台执行 [delayedLoginCheck]。
 * 响应本身原样返回。
 */
class LoginStatusInterceptor : Interceptor {
    
    /**
     * Ignores every exception, so a failure inside the launched check is swallowed instead of
     * reaching the scope's default handling.
     */
    val scope = CoroutineExceptionHandler { _, _ -> }
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val response = realChain.proceed(chain.request())
        val headers = response.headers
        val loginStatus = headers["trtc_login_status"]
        val uid = headers["uid"]
        if (loginStatus == "1") {
            val currentUser = UserStore.currentUserId()?.toString()
            // Both sides can be null, so a response with no uid header also matches when there is
            // no current user.
            if (uid == currentUser) {
                AppCoroutineScope.INSTANCE.launch(scope) { delayedLoginCheck() }
            }
        }
        return response
    }
}
