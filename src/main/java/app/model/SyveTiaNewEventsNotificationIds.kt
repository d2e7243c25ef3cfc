package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * ids defaults to null rather than an empty list; check before iterating.
 */
data class SyveTiaNewEventsNotificationIds(
    @u2bd_2("ids")
    var ids: List<Long>? = null
)
