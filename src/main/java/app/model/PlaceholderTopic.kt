package app.model

import g6.JsonField

/**
 * content may be null even though id is always present.
 */
data class PlaceholderTopic(
    @JsonField("id")
    val id: Long,
    @JsonField("content")
    val content: String?
)
