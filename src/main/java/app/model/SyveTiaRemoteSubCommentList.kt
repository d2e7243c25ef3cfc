package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * list is nullable, so callers need a null check before iterating it.
 */
data class SyveTiaRemoteSubCommentList(
    @u2bd_2("pageSize") val pageSize: Int,
    @u2bd_2("total") val total: Int,
    @u2bd_2("hasMore") val hasMore: Boolean,
    @u2bd_2("list") val list: List<SyveTiaRemoteSubComment>?,
)
