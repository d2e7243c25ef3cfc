package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Counts are non-null Ints but every answer content is nullable, so a count can arrive without its
 * text.
 */
data class PrayerSummaryDetail(
    @u2bd_2("startDate")
    var startDate: Long,

    @u2bd_2("endDate")
    var endDate: Long,

    @u2bd_2("prayerCount")
    var prayerCount: Int,

    @u2bd_2("periodStatus")
    var periodStatus: Int,

    @u2bd_2("dailyBlessingCount")
    var dailyBlessingCount: Int,

    @u2bd_2("answerCount1_1")
    var answerCount1_1: Int,

    @u2bd_2("answerContent1_1")
    var answerContent1_1: String?,

    @u2bd_2("answerCount1_2")
    var answerCount1_2: Int,

    @u2bd_2("answerContent1_2")
    var answerContent1_2: String?,

    @u2bd_2("answerContent2")
    var answerContent2: String?

)
