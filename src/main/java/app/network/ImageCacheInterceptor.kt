/*
 * Rewrites the caching headers on image responses so they can be cached for a year, and returns
 * all other responses unchanged.
 */
package app.network

import java.time.Duration

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class ImageCacheInterceptor: SignedRequestBase<Interceptor>() {
    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain

        val response = chain.proceed((chain as Interceptor.Chain).request())
        val contentType: String? = response.header("Content-Type")

        return if (contentType != null && contentType.startsWith("image/")) {
            response.newBuilder().apply {
                removeHeader("pragma")
                removeHeader("Cache-Control")
                header("Cache-Control", "max-age=" + Duration.ofDays(365).toSeconds())
            }.build()
        } else {
            response
        }
    }
}
