/*
 * Gson-mapped survey state: the days the app was used, whether the survey was shown, and which
 * survey version was displayed.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class UserSurveyRecord(
    @SerializedName("useAppDays") val useAppDays: Set<String>,
    @SerializedName("hasAlreadyBeenDisplayed") val hasAlreadyBeenDisplayed: Boolean,
    @SerializedName("displayedSurveyVersion") val displayedSurveyVersion: String?,
)
