package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * list is nullable separately from hasMore, so callers must handle both.
 */
data class PrayerList(
    @u2bd_2("hasMore")
    var hasMore: Boolean,
    @u2bd_2("list")
    var list: List<Prayer>?
)
