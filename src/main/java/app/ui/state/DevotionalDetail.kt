/*
 * Immutable screen state for one devotional: its dates, title, image, verse, content sections,
 * comment source and publishing logic, list scroll and font state, and the verse and share
 * callbacks. The init block derives dateRangeText once from startDate and endDate.
 */
package app.ui.state

import androidx.appcompat.widget.u1d54_2
import app.action.ActionCallback
import app.comments.CommentSource
import app.bible.BibleFontSetting as FontSetting
import app.time.TimeRangeFormatter
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.compose.foundation.lazy.LazyListState

data class DevotionalDetail(
    val id: Long, //id
    val startDate: String?,//开始日期
    val endDate: String?,//结束日期
    val title: String, //标题
    val imageUrl: String,//图片
    val verse: CyriRenVerse?, //经文
    val contentList: List<CyriRenContentPack>?,//内容
    val commentSource: CommentSource, //评论源
    val commentPublishLogic: u1d54_2, //评论发布逻辑
    val lazyListState: LazyListState,//滚动条状态
    val fontSetting: FontSetting,//字体设置
    val onClickVerseCode: ActionCallback, //点击经文
    val onClickShare: ActionCallback,//分享
) : UiState() {
    /**
     * The date range shown on screen; it is empty when both dates are blank or when any formatting
     * or parsing throws.
     */
    val dateRangeText: String

    init {
        // Formatting runs only when at least one date is non-blank, and the catch turns any
        // failure into an empty string.
        val alias = if (!startDate.isNullOrBlank() || !endDate.isNullOrBlank()) {
            try {
                val startDateText = TimeRangeFormatter.format("yyyy/MM/dd", startDate)
                val endDateText = TimeRangeFormatter.format("yyyy/MM/dd", endDate)

                // A year-only formatter; the dates are parsed as yyyy/MM/dd in Locale.US, so the
                // device locale doesn't change how they are read.
                val dateFormatter = SimpleDateFormat("yyyy", Locale.US)

                val startFormattedDate = if (startDate.isNullOrEmpty()) {
                    ""
                } else {
                    val parsedDate = SimpleDateFormat("yyyy/MM/dd", Locale.US).parse(startDate)
                    parsedDate?.let { dateFormatter.format(it) }
                }

                val endFormattedDate = if (endDate.isNullOrEmpty()) {
                    ""
                } else {
                    val parsedDate = SimpleDateFormat("yyyy/MM/dd", Locale.US).parse(endDate)
                    parsedDate?.let { dateFormatter.format(it) }
                }
                when {
                    // Equal dates give one date and its year; dates in the same year give a range
                    // followed by that year; otherwise each date carries its own year.
                    startDate == endDate -> "$startDateText, $startFormattedDate"
                    startFormattedDate == endFormattedDate -> "$startDateText-$endDateText, $startFormattedDate"
                    else -> "$startDateText, $startFormattedDate-$endDateText, $endFormattedDate"
                }
            } catch (ignore: Throwable) {
                ""
            }
        } else {
            ""
        }
        dateRangeText = alias
    }

    /**
     * Labels the object Detail and lists the constructor fields, leaving out dateRangeText.
     */
    override fun toString(): String =
        "Detail(id=$id, startDate=$startDate, endDate=$endDate, title=$title, imageUrl=$imageUrl, " +
            "verse=$verse, contentList=$contentList, commentSource=$commentSource, " +
            "commentPublishLogic=$commentPublishLogic, lazyListState=$lazyListState, fontSetting=$fontSetting, " +
            "onClickVerseCode=$onClickVerseCode, onClickShare=$onClickShare)"
}
