/*
 * Gson-mapped page of SyveTiaRemoteMainComment items with paging counters and a hasMore flag;
 * numbers default to zero, the list to null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SyveTiaRemoteCommentList(
    @SerializedName("pageSize")
    var pageSize: Int = 0,
    @SerializedName("total")
    var total: Int = 0,
    @SerializedName("pageNum")
    var pageNum: Int = 0,
    @SerializedName("hasMore")
    var hasMore: Boolean = false,
    @SerializedName("list")
    var list: List<SyveTiaRemoteMainComment>? = null
)
