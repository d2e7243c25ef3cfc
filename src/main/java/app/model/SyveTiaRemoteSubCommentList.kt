/*
 * One page of replies: size, total, a more-pages flag, and the list, which may be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SyveTiaRemoteSubCommentList(
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("total") val total: Int,
    @SerializedName("hasMore") val hasMore: Boolean,
    @SerializedName("list") val list: List<SyveTiaRemoteSubComment>?,
)
