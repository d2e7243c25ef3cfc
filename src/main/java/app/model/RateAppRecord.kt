package app.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null; dialogDisplayDays may be empty but never null.
 */
data class RateAppRecord(
    @SerializedName("amenCount")
    val amenCount: Int,
    @SerializedName("quizCount")
    val quizCount: Int,
    @SerializedName("alreadySelectOption")
    val alreadySelectOption: Boolean,
    @SerializedName("dialogDisplayDays")
    val dialogDisplayDays: List<String>
) {
    // The record before anything was counted, as the preferences start it.
    constructor() : this(0, 0, false, emptyList())
}
