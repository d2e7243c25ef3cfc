/*
 * Generic Gson page wrapper that holds one page of items, the total count and whether more pages
 * follow.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PagingWrap<R>(
        @SerializedName("hasMore")
        val hasMore: Boolean,
        @SerializedName("total")
        val total: Int,
        @SerializedName("list")
        val list: List<R>
)
