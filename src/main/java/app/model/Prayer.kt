package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

data class Prayer(
    @u2bd_2("id")
    var id: Long,
    @u2bd_2("title")
    var title: String,
    @u2bd_2("prayerTime")
    var prayerTime: Long,
    @u2bd_2("answerStatus")
    var answerStatus: Int,
    @u2bd_2("tagList")
    var tagList: List<String>?,
) {
    /**
     * Only answerStatus 1 counts as answered; every other value, including 0, does not.
     */
    val isAnswered: Boolean get() = answerStatus == 1
}
