/*
 * Passes the base URL and coroutine scope to AbstractCacheCoroutine and holds process-wide shared
 * values: the client that ApiClient.getClient fills, one ApiClient and a JSON media type.
 */
package app.api

import app.coroutine2.AbstractCacheCoroutine
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

class ApiService2(baseUrl:String?,coroutineScope: CoroutineScope):AbstractCacheCoroutine(baseUrl,coroutineScope) {
    /**
     * The base URL comes from the app.api.url system property, with a fixed default when the
     * property is unset.
     */
    constructor(coroutineScope: CoroutineScope) : this(System.getProperty("app.api.url", "https://api.service.example"),coroutineScope)
    companion object {
        @Volatile
        var client: OkHttpClient? = null
        var imsessionApi: ImSessionApi?=null
        @JvmField
        val apiHelper=ApiClient()
        // 公共MediaType常量
        val JSON_MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
    }
}
