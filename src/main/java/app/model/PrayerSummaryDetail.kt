/*
 * Gson-mapped summary of prayer activity for a span bounded by the Long startDate and endDate,
 * carrying integer counts, a periodStatus code and optional text fields. Each JSON key matches its
 * property name, including the underscored answer fields.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PrayerSummaryDetail(
    @SerializedName("startDate")
    var startDate: Long,

    @SerializedName("endDate")
    var endDate: Long,

    @SerializedName("prayerCount")
    var prayerCount: Int,

    @SerializedName("periodStatus")
    var periodStatus: Int,

    @SerializedName("dailyBlessingCount")
    var dailyBlessingCount: Int,

    @SerializedName("answerCount1_1")
    var answerCount1_1: Int,

    @SerializedName("answerContent1_1")
    var answerContent1_1: String?,

    @SerializedName("answerCount1_2")
    var answerCount1_2: Int,

    @SerializedName("answerContent1_2")
    var answerContent1_2: String?,

    @SerializedName("answerContent2")
    var answerContent2: String?

)
