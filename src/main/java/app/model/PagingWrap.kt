package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * One page of results; total and hasMore are never checked against list.
 */
data class PagingWrap<R>(
        @JsonField("hasMore")
        val hasMore: Boolean,
        @JsonField("total")
        val total: Int,
        @JsonField("list")
        val list: List<R>
)
