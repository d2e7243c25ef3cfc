/*
 * Gson-mapped topic with a numeric id and optional text content.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PlaceholderTopic(
    @SerializedName("id")
    val id: Long,
    @SerializedName("content")
    val content: String?
)
