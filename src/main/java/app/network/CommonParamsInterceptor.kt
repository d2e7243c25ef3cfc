/*
 * Adds a fixed set of client headers to every request that isSignedRequest does not flag, while
 * flagged requests go through untouched. User id and token come from UserPrefs.userInfo, the
 * language from LocaleManager, and a toast value from a ToastService resolved once when the
 * interceptor is built. The device id lives in the shared DeviceIds.deviceId. It is filled from
 * the Android ID the first time it is needed and reused by later calls.
 */
package app.network

import android.os.Build
import android.provider.Settings

import app.bible.query.StringUtils
import app.session.UserStore
import app.coroutine2.DeviceIds
import app.di.DependencyResolver
import app.launch.LocaleManager
import app.launch.UserPrefs
import app.toast.ToastService

import com.facebook.appevents.u2c8_2

import java.time.OffsetDateTime

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class CommonParamsInterceptor : SignedRequestBase<Interceptor>() {

    private val toastService : ToastService = DependencyResolver(
        ToastService::class.java).resolve()

    private val versionName = "3.3.0.2"

    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain
        val req = chain.request()
        if (isSignedRequest(chain)) {
            return chain.proceed(req)
        }

        val roomInfo = UserStore.instance
        val user = UserPrefs.userInfo
        // With no stored user, the uid header is -1 and the token header is an empty string.
        val userId = user?.id ?: -1L
        val token = user?.token.orEmpty()

        val builder = req.newBuilder()
        builder.header("uid", "$userId")

        // A failed lookup stores an empty string, so this branch runs again on the next request. A
        // null u2c8_2.ʼ throws instead of proceeding.
        if (StringUtils.isEmpty(DeviceIds.deviceId)) {
            val app = u2c8_2.ʼ
                ?: throw UninitializedPropertyAccessException("lateinit property application has not been initialized")
            DeviceIds.deviceId = runCatching {
                app.contentResolver.let { cr ->
                    Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID)
                }
            }.getOrNull().orEmpty()
        }

        builder.header("deviceId", DeviceIds.deviceId)
        builder.header("token", token)
        builder.header("version", versionName)
        builder.header("language", LocaleManager.getLanguageCode())
        builder.header("toast", toastService.toastValue().toString())
        builder.header("platform", "2")
        builder.header("X-Client-Type", "mobile")
        builder.header("osVersion", Build.VERSION.RELEASE)
        // Sends whole hours of the current UTC offset, truncated toward zero: +05:30 gives 19800 /
        // 3600 = 5, and -03:30 gives -3.
        builder.header(
            "timezone",
            OffsetDateTime.now().offset.totalSeconds.div(3600).toString()
        )

        val request = builder.build()
        return chain.proceed(request)
    }
}
