/*
 * Computes an MD5 signature over the request's parameter values, a timestamp and a fixed salt,
 * then sends it with the timestamp as the sign and timestamp headers. Requests flagged by
 * isSignedRequest skip this step. Values come from the query string and from a form or JSON body
 * and are sorted before hashing, so neither their order nor the parameter names affect the result.
 */
package app.network

import android.os.SystemClock

import app.api.ApiService2
import app.bible.query.CharsetConstants

import com.facebook.appevents.u2c8_2

import java.math.BigInteger
import java.security.MessageDigest

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import okio.Buffer

/**
 * 客户端请求签名拦截器
 * 签名规则：将时间戳、加密盐、所有请求参数排序后作字符串拼接，md5加密
 */
class SignatureInterceptor : SignedRequestBase<Interceptor>() {

    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain
        val request = chain.request()
        if (isSignedRequest(chain)) {
            return chain.proceed(request)
        }

        val builder = request.newBuilder()

        val url = request.url

        // Only the first value of each query name is kept, and names without a value are dropped
        // by mapNotNull.
        val queryParamsInOrder = url.queryParameterNames

        // 查询参数的值列表
        val queryParamList = queryParamsInOrder.mapNotNull {
            url.queryParameter(it)
        }.toMutableList()

        // 添加请求体
        when(val body = request.body) {

            is FormBody -> {
                val size = body.size
                if(size > 0) {
                    (0 until size).forEach { i ->
                        queryParamList.add(body.value(i))
                    }
                }
            }
            else -> if (body != null && body.contentType() == ApiService2.JSON_MEDIA_TYPE) {
                val buffer = Buffer()
                body.let {
                    it.writeTo(buffer)
                    queryParamList.add(buffer.readUtf8())
                }
            }
        }

        // A positive u2c8_2.ʻ is added to SystemClock.elapsedRealtime(); otherwise wall-clock
        // milliseconds are used. The same number goes into both the hash and the header.
        val timestamp = (u2c8_2.ʻ.takeIf {
            it > 0
        }?.let {
            SystemClock.elapsedRealtime() + it
        } ?: System.currentTimeMillis()).also {
            queryParamList.add(it.toString())
        }.toString()

        queryParamList.apply {
            queryParamList.add("SIGN_SALT_PLACEHOLDER")
            sort()
        }

        // 生成签名
        val sign =
            MessageDigest.getInstance("MD5")
                .digest(
                    queryParamList.joinToString(separator = "").toByteArray(CharsetConstants.UTF8)
                ).let {
            BigInteger(1, it).toString(16)
        }

        // BigInteger drops leading zero digits, so a digest starting with 0x0a yields only 31 hex
        // characters; padding restores the 32-character form.
        val signature = sign.padStart(32, '0')
        val paramsMap = buildMap {
            put("sign", signature)
            put("timestamp", timestamp)
        }

        paramsMap.forEach { entry ->
            builder.header(entry.key, entry.value)
        }

        return chain.proceed(builder.build())
    }
}
