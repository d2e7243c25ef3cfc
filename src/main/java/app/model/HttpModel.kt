/*
 * Generic Gson response envelope; isSuccess checks only that code is exactly 200.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class HttpModel<T>(
    @SerializedName("code")
    var code: Int,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("data")
    var data: T?
) {
    fun isSuccess() = code == 200
}
