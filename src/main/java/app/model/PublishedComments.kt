/*
 * Gson-mapped wrapper pairing a hasMore flag with a possibly null comment list.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PublishedComments(
    @SerializedName("hasMore") val hasMore: Boolean,
    @SerializedName("list") val list: List<PublishedComment>?,
)
