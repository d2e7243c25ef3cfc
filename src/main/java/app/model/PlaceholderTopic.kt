package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * content may be null even though id is always present.
 */
data class PlaceholderTopic(
    @JsonField("id")
    val id: Long,
    @JsonField("content")
    val content: String?
)
