package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * A Set, so duplicate ids collapse into one entry.
 */
data class LantaRenAudienceLiveReminderRecord(
    @u2bd_2("ids")
    val ids: Set<String>,
)
