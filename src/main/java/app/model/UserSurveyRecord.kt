package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * useAppDays is a set, so repeated day strings are kept once.
 */
data class UserSurveyRecord(
    @JsonField("useAppDays") val useAppDays: Set<String>,
    @JsonField("hasAlreadyBeenDisplayed") val hasAlreadyBeenDisplayed: Boolean,
    @JsonField("displayedSurveyVersion") val displayedSurveyVersion: String?,
)
