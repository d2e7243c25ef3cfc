/*
 * Builds and caches the app's OkHttp clients, wraps a file into a one-part multipart upload body,
 * and turns caught errors into toast text. getClient stores its client in the ApiService2
 * companion, so every ApiClient instance hands out the same client once the first call has built
 * it. The authenticated client starts from the plain 15-second client and appends further
 * interceptors, which OkHttp runs on each request in the order they were added. reportError takes
 * its toast text from getErrorMessage.
 */
package app.api

import amen.blessed.app.R
import android.content.Context
import app.auth.LoginInterceptor
import app.config.ConfigService
import app.config.impl.ConfigServiceImpl
import app.di.DependencyResolver
import app.init.AppInitializer
import app.login.LoginStatusService
import app.network.CommonParamsInterceptor
import app.network.ServerTimeInterceptor
import app.network.SignatureInterceptor
import app.coroutine2.CodedException
import app.launch.ToastUtils
import app.blessed.lambdas.LoginStatusInterceptor
import com.facebook.appevents.u2c8_2
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import java.io.File
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException

class ApiClient {
    /** [createMultipartBody] of [target], as the avatar upload calls it. */
    fun buildMultipartBody(target: File): MultipartBody = createMultipartBody(target)

    /**
     * Builds the client only once, from the context passed on the first call; later calls return
     * that shared client whatever context they pass.
     */
    @Synchronized
    fun getClient(context: Context): OkHttpClient {
        if (ApiService2.client == null) {
            synchronized(this) {
                if (ApiService2.client == null) {
                    ApiService2.client = createAuthenticatedClient(context)
                }
            }
        }
        return ApiService2.client!!
    }

    companion object {
        /**
         * One timeout value covers connect, read and write, and CommonParamsInterceptor runs
         * before SignatureInterceptor on every request because it is added first.
         */
        fun createHttpClient(timeoutInSeconds: Long): OkHttpClient {
            val b = OkHttpClient.Builder()
            b.connectTimeout(timeoutInSeconds, TimeUnit.SECONDS)
            b.readTimeout(timeoutInSeconds, TimeUnit.SECONDS)
            b.writeTimeout(timeoutInSeconds, TimeUnit.SECONDS)
            b.retryOnConnectionFailure(true)
            b.addInterceptor(CommonParamsInterceptor())
            b.addInterceptor(SignatureInterceptor())
            return b.build()
        }

        /**
         * 15-second client with logging and login-status interceptors
         */
        fun createAuthenticatedClient(context: Context): OkHttpClient {
            // newBuilder keeps the two base interceptors, so every interceptor added below runs
            // after them.
            val b = createHttpClient(15).newBuilder()
            b.addInterceptor(ServerTimeInterceptor())
            // Each optional interceptor below is added only when its dependency resolves to
            // non-null; a null result leaves that interceptor out of the chain.
            val config = DependencyResolver(ConfigService::class.java).resolve()
            var loggingInterceptor: HttpLoggingInterceptor? = null
            if (config != null) {
                AppInitializer(config as ConfigServiceImpl)
                loggingInterceptor = HttpLoggingInterceptor()
                loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
            }
            if (loggingInterceptor != null) b.addInterceptor(loggingInterceptor)
            val statusService = DependencyResolver(LoginStatusService::class.java).resolve()
            if (statusService != null) {
                b.addInterceptor(LoginStatusInterceptor())
            }
            val loginInterceptor = DependencyResolver(LoginInterceptor::class.java).resolve()
            if (loginInterceptor != null) {
                b.addInterceptor(loginInterceptor)
            }
            return b.build()
        }

        // 辅助方法：创建MultipartBody
        fun createMultipartBody(file: File): MultipartBody {
            val mediaType = "multipart/form-data".toMediaTypeOrNull()
            val requestBody = file.asRequestBody(mediaType)
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            val fileName = file.name
            // The part is always named file and takes the file's own name, so a.jpg becomes form
            // field file with filename a.jpg.
            val part = part(
                "file",
                fileName,
                requestBody
            )
            builder.addPart(part)
            return builder.build()
        }

        private fun part(
            name: String,
            fileName: String?,
            body: RequestBody
        ): MultipartBody.Part {
            return MultipartBody.Part.createFormData(name, fileName, body)
        }

        fun getErrorMessage(throwable: Throwable?): String {
            // For example, a CodedException whose cause is a SocketTimeoutException yields the
            // network_invalid string, one with no cause and code 501 yields an empty string, and
            // any other yields its errorMessage.
            return when (throwable) {
                is CodedException -> {
                    val msg = throwable.errorMessage
                    when (throwable.cause) {
                        is SocketException,
                        is SocketTimeoutException,
                        is UnknownHostException,
                        is SSLHandshakeException -> {
                            u2c8_2.application.getString(R.string.network_invalid)
                        }

                        null -> if (throwable.code == 501) {
                            ""
                        } else msg

                        else -> msg
                    }
                }

                else -> {
                    // A null throwable, or a null or blank message, falls back to the
                    // server_invalid string.
                    val msg = throwable?.message ?: ""
                    if (msg.isBlank()) {
                        u2c8_2.application.getString(R.string.server_invalid)
                    } else msg
                }
            }
        }

        fun reportError(throwable: Throwable) {
            // Only the throwable and its direct cause are checked, so a cancellation wrapped one
            // level deeper still shows a toast.
            if (throwable is CancellationException || throwable.cause is CancellationException) return
            ToastUtils.showToast(getErrorMessage(throwable), true)
        }
    }
}
