/*
 * Models chatroom management data that Gson parses: lists of notices, alerts and FAQ entries, with
 * the Faq shape reused by the donation FAQ list. Every parameter defaults to null, so Kotlin emits
 * a no-arg constructor and any absent key leaves its list null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ChatroomManageInfo(
    @SerializedName("noticeList")
    var noticeList: List<Notice> ?= null,
    @SerializedName("alertList")
    var alertList: List<Alert> ?= null,
    @SerializedName("faqList")
    var faqList : List<Faq> ?= null,
    @SerializedName("donateFaqList")
    var donateFaqList : List<Faq> ?= null
)  {
    data class Alert(
        @SerializedName("content")
        var content: String ?= null
    )
    data class Faq(
        @SerializedName("question")
        var question: String ?= null,
        @SerializedName("answer")
        var answer: String ?= null
    )
    data class Notice(
        @SerializedName("content")
        var content: String ?= null
    )
}
