/*
 * Gson-mapped page of BibleRecord entries, with a hasMore flag, a timestamp, and a list that may
 * be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BibleRecordPagingWrap(
    @SerializedName("hasMore")
    var hasMore: Boolean,
    @SerializedName("timestamp")
    var timestamp: Long,
    @SerializedName("list")
    var list: List<BibleRecord>?,
)
