package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * All fields are non-null; dialogDisplayDays may be empty but never null.
 */
data class RateAppRecord(
    @u2bd_2("amenCount")
    val amenCount: Int,
    @u2bd_2("quizCount")
    val quizCount: Int,
    @u2bd_2("alreadySelectOption")
    val alreadySelectOption: Boolean,
    @u2bd_2("dialogDisplayDays")
    val dialogDisplayDays: List<String>
) {
    // The record before anything was counted, as the preferences start it.
    constructor() : this(0, 0, false, emptyList())
}
