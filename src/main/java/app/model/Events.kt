/*
 * Maps one event entry from JSON via Gson; every field but id is a nullable string.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Events(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String?,
    @SerializedName("picUrl") val picUrl: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("routeUrl") val routeUrl: String?,
)
