/*
 * Gson-mapped wrapper around a nullable list of Long ids.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SyveTiaNewEventsNotificationIds(
    @SerializedName("ids")
    var ids: List<Long>? = null
)
