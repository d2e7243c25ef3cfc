package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * chapterNo and verseNo default to 0, so an absent value reads as 0, not null.
 */
data class DailyBlessingDetail(
    @u2bd_2("picUrl")
    var picUrl: String ?= null,
    @u2bd_2("verseText")
    var verseText: String ?= null,
    @u2bd_2("inspirationText")
    var inspirationText: String ?= null,
    @u2bd_2("prayerText")
    var prayerText: String ?= null,
    @u2bd_2("bookNo")
    var bookNo: String ?= null,
    @u2bd_2("chapterNo")
    var chapterNo: Int = 0,
    @u2bd_2("verseNo")
    var verseNo: Int = 0
)
