/*
 * Gson-mapped prayer entry with id, title, time, answer status and optional tags.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Prayer(
    @SerializedName("id")
    var id: Long,
    @SerializedName("title")
    var title: String,
    @SerializedName("prayerTime")
    var prayerTime: Long,
    @SerializedName("answerStatus")
    var answerStatus: Int,
    @SerializedName("tagList")
    var tagList: List<String>?,
) {
    /**
     * Only status 1 reads as answered; 0 or any other value gives false.
     */
    val isAnswered: Boolean get() = answerStatus == 1
}
