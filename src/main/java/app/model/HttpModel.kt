package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

data class HttpModel<T>(
    @u2bd_2("code")
    var code: Int,
    @u2bd_2("msg")
    var msg: String,
    @u2bd_2("data")
    var data: T?
) {
    /**
     * Only code 200 counts as success; data may still be null then.
     */
    fun isSuccess() = code == 200
}
