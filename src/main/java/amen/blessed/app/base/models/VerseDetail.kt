/*
 * Models one verse entry that Gson reads from JSON and that is passed between Android components
 * as a Parcelable, with nested question and audio types. Derived properties turn raw fields into
 * display values: a book-chapter-verse reference, a morning or night type with its key, a
 * formatted completion date, and whether the online date is today. Completion and like flags
 * arrive as integers and are read through accessor methods. normalizeLineBreaks returns a
 * reformatted copy and leaves this instance unchanged.
 */
package amen.blessed.app.base.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import app.model.PrayerType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Parcelize
data class VerseDetail(
        @SerializedName("id") val id: Long,
        @SerializedName("experimentId") val experimentId: Long?,
        @SerializedName("picUrl") val picUrl: String?,
        @SerializedName("verseContent") val verseContent: String?,
        @SerializedName("bookNo") val bookNo: String?,
        @SerializedName("bookNoAlias") val bookNoAlias: String?,
        @SerializedName("chapterNo") val chapterNo: Int,
        @SerializedName("verseNo") val verseNo: Int,
        @SerializedName("inspiration") val inspiration: String?,
        @SerializedName("shortInspiration") val shortInspiration: String?,
        @SerializedName("mainAudio") val mainAudio: SyveTiaMedia?,
        @SerializedName("prayer") val prayer: String?,
        @SerializedName("completedDate") val completedDate: Long,
        @SerializedName("onlineDateStr") val onlineDateStr: String?,
        @SerializedName("type") val type: Int,
        @SerializedName("isCompleted") private val isCompleted: Int, // 1 = completed
        @SerializedName("isLiked") private val isLiked: Int, // 1 = liked
        @SerializedName("questionList") val questionList: List<Question>?
) : Parcelable {

    @Parcelize
    data class Question(
            @SerializedName("id") val id: Long,
            @SerializedName("question") val question: String
    ): Parcelable

    @Parcelize
    data class SyveTiaMedia(
            @SerializedName("audioUrl") val audioUrl: String?
    ): Parcelable

    /**
     * Only type 1 is morning; every other value, including 0 or unknown codes, counts as night.
     */
    val timeOfDay: PrayerType get() = if (type == 1) PrayerType.Morning else PrayerType.Night

    val verseReference: String get() {
        // A null or blank alias falls back to bookNo, so bookNo "John" with chapter 3 and verse 16
        // gives "John 3:16"; if the chosen name is null the result starts with a space.
        val abbreviatedBook = if (bookNoAlias.isNullOrBlank()) bookNo else bookNoAlias
        return (abbreviatedBook ?: "") + " " + chapterNo + ":" + verseNo
    }

    fun isCompleted(): Boolean { return isCompleted == 1 }

    val formatCompletedDate: String
        get() = if (completedDate <= 0) "" else kotlin.runCatching {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(completedDate))
        }.getOrDefault("")

    val verseKey: String get() {
            return when (timeOfDay) {
                PrayerType.Morning -> {
                    "morning_verse"
                }
                PrayerType.Night -> {
                    "night_verse"
                }
            }
        }

    /**
     * Adding experimentId keeps the same verse distinct across experiments, e.g. id 7 with
     * experiment 3 gives "7_3", and without an experiment the key is just "7".
     */
    val key get() = experimentId?.let { "${id}_$it" } ?: id.toString()

    fun isLiked() = isLiked == 1

    fun getIsLiked(): Int {
        return isLiked
    }

    /**
     * Trims each text and doubles every newline, so "a\nb" becomes "a\n\nb"; null fields stay
     * null.
     */
    fun normalizeLineBreaks(): VerseDetail {
        return copy(
                verseContent = verseContent?.trim()?.replace("\n", "\n\n"),
                inspiration = inspiration?.trim()?.replace("\n", "\n\n"),
                prayer = prayer?.trim()?.replace("\n", "\n\n")
        )
    }

    val isOnlineToday: Boolean get() {
        if (onlineDateStr.isNullOrBlank())
            return false
        val currentDateStr = kotlin.runCatching {
            Calendar.getInstance().let {
                // Today is formatted with slashes, so onlineDateStr matches only when it uses the
                // same yyyy/MM/dd form.
                SimpleDateFormat("yyyy/MM/dd", Locale.US).format(Date(it.time.time))
            }
        }.getOrDefault("")
        return onlineDateStr == currentDateStr
    }

}
