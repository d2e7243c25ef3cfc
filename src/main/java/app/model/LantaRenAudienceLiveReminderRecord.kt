/*
 * Gson model holding a set of id strings, so duplicates collapse.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LantaRenAudienceLiveReminderRecord(
    @SerializedName("ids")
    val ids: Set<String>,
)
