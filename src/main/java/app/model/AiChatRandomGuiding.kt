package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * type defaults to 0; writingTextList may be null rather than empty.
 */
data class AiChatRandomGuiding(
    @JsonField("type")
    var type: Int = 0,
    @JsonField("writingTextList")
    var writingTextList: List<String>? = null
)
