/*
 * Gson model of an integer type and a nullable list of strings, both defaulted.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AiChatRandomGuiding(
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("writingTextList")
    var writingTextList: List<String>? = null
)
