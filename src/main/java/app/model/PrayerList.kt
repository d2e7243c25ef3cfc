/*
 * Gson-mapped page of Prayer items; the list may be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PrayerList(
    @SerializedName("hasMore")
    var hasMore: Boolean,
    @SerializedName("list")
    var list: List<Prayer>?
)
