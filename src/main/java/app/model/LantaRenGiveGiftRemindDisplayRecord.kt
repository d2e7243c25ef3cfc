/*
 * Gson-mapped count of displays for one day, with the day kept as plain text.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LantaRenGiveGiftRemindDisplayRecord(
    @SerializedName("displayDay")
    val displayDay: String,
    @SerializedName("times")
    val times: Long,
)
