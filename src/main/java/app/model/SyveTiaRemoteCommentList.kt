package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Every field has a default, so any may be omitted; list stays null.
 */
data class SyveTiaRemoteCommentList(
    @u2bd_2("pageSize")
    var pageSize: Int = 0,
    @u2bd_2("total")
    var total: Int = 0,
    @u2bd_2("pageNum")
    var pageNum: Int = 0,
    @u2bd_2("hasMore")
    var hasMore: Boolean = false,
    @u2bd_2("list")
    var list: List<SyveTiaRemoteMainComment>? = null
)
