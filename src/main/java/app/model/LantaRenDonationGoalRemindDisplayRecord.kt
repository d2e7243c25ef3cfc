/*
 * Gson-mapped record of a display day and how many times something was shown then.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LantaRenDonationGoalRemindDisplayRecord(
    @SerializedName("displayDay") val displayDay: String,
    @SerializedName("times") val times: Long,
)
