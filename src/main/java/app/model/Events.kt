package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * endDate stays an unparsed string; nothing here checks its format.
 */
data class Events(
    @u2bd_2("id") val id: Long,
    @u2bd_2("title") val title: String?,
    @u2bd_2("picUrl") val picUrl: String?,
    @u2bd_2("endDate") val endDate: String?,
    @u2bd_2("routeUrl") val routeUrl: String?,
)
