/*
 * Holds one daily blessing's detail as Gson reads it: picture URL, verse, inspiration and prayer
 * texts, and the verse reference. Text fields default to null, while chapterNo and verseNo default
 * to 0.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class DailyBlessingDetail(
    @SerializedName("picUrl")
    var picUrl: String ?= null,
    @SerializedName("verseText")
    var verseText: String ?= null,
    @SerializedName("inspirationText")
    var inspirationText: String ?= null,
    @SerializedName("prayerText")
    var prayerText: String ?= null,
    @SerializedName("bookNo")
    var bookNo: String ?= null,
    @SerializedName("chapterNo")
    var chapterNo: Int = 0,
    @SerializedName("verseNo")
    var verseNo: Int = 0
)
