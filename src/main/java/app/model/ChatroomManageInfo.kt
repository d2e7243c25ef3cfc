package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Every list defaults to null, so readers must handle a missing list as well as an empty one. Faq
 * serves both faqList and donateFaqList.
 */
data class ChatroomManageInfo(
    @u2bd_2("noticeList")
    var noticeList: List<Notice> ?= null,
    @u2bd_2("alertList")
    var alertList: List<Alert> ?= null,
    @u2bd_2("faqList")
    var faqList : List<Faq> ?= null,
    @u2bd_2("donateFaqList")
    var donateFaqList : List<Faq> ?= null
)  {
    data class Alert(
        @u2bd_2("content")
        var content: String ?= null
    )
    data class Faq(
        @u2bd_2("question")
        var question: String ?= null,
        @u2bd_2("answer")
        var answer: String ?= null
    )
    data class Notice(
        @u2bd_2("content")
        var content: String ?= null
    )
}
