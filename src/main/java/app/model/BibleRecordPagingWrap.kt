package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Each page carries hasMore and timestamp, and its list may be null.
 */
data class BibleRecordPagingWrap(
    @u2bd_2("hasMore")
    var hasMore: Boolean,
    @u2bd_2("timestamp")
    var timestamp: Long,
    @u2bd_2("list")
    var list: List<BibleRecord>?,
)
