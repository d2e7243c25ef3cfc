package amen.blessed.app.base.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as u2bd_2
import kotlinx.parcelize.Parcelize
import app.model.PrayerType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Parcelize
data class VerseDetail(
        @u2bd_2("id") val id: Long,
        @u2bd_2("experimentId") val experimentId: Long?,
        @u2bd_2("picUrl") val picUrl: String?,
        @u2bd_2("verseContent") val verseContent: String?,
        @u2bd_2("bookNo") val bookNo: String?,
        @u2bd_2("bookNoAlias") val bookNoAlias: String?,
        @u2bd_2("chapterNo") val chapterNo: Int,
        @u2bd_2("verseNo") val verseNo: Int,
        @u2bd_2("inspiration") val inspiration: String?,
        @u2bd_2("shortInspiration") val shortInspiration: String?,
        @u2bd_2("mainAudio") val mainAudio: SyveTiaMedia?,
        @u2bd_2("prayer") val prayer: String?,
        @u2bd_2("completedDate") val completedDate: Long,
        @u2bd_2("onlineDateStr") val onlineDateStr: String?,
        @u2bd_2("type") val type: Int,
        @u2bd_2("isCompleted") private val isCompleted: Int, // 1 = completed
        @u2bd_2("isLiked") private val isLiked: Int, // 1 = liked
        @u2bd_2("questionList") val questionList: List<Question>?
) : Parcelable {

    @Parcelize
    data class Question(
            @u2bd_2("id") val id: Long,
            @u2bd_2("question") val question: String
    ): Parcelable

    @Parcelize
    data class SyveTiaMedia(
            @u2bd_2("audioUrl") val audioUrl: String?
    ): Parcelable

    /**
     * Any type other than 1, including 0, counts as Night.
     */
    val timeOfDay: PrayerType get() = if (type == 1) PrayerType.Morning else PrayerType.Night

    val verseReference: String get() {
        // A blank alias falls back to bookNo; with neither, the result starts with a space, e.g. "
        // 3:16".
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
     * id 5 with experimentId 7 gives "5_7"; without experimentId, "5".
     */
    val key get() = experimentId?.let { "${id}_$it" } ?: id.toString()

    fun isLiked() = isLiked == 1

    fun getIsLiked(): Int {
        return isLiked
    }

    /**
     * Each newline becomes a blank line, "a\nb" -> "a\n\nb"; existing blank lines double too, so
     * applying twice doubles again.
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
                SimpleDateFormat("yyyy/MM/dd", Locale.US).format(Date(it.time.time))
            }
        }.getOrDefault("")
        // onlineDateStr must use slashes, "yyyy/MM/dd", unlike formatCompletedDate's dashes; any
        // other format never matches today.
        return onlineDateStr == currentDateStr
    }

}
