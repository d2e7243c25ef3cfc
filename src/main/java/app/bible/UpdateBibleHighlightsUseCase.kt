package app.bible

import achievement.AchievementSuccess
import achievement.BlessingBase
import achievement.BlessingNone
import app.bible.detail.BibleHighlightDetail
import app.bible.records.BibleRecords
import app.model.AchievementResponse
import app.model.BiblePushRecord
import app.model.TextHighlightStyle

/**
 * Highlights the verses [verseNos] of [bookNo] [chapterNo] in [highlightColor] and reports them;
 * the result carries the achievements the report earned (BlessingNone when the report failed).
 */
class UpdateBibleHighlightsUseCase(
    val bookNo: String,
    val chapterNo: Int,
    val verseNos: List<Int>,
    val highlightColor: String,
) {
    suspend operator fun invoke(): BlessingBase {
        val now = System.currentTimeMillis()
        for (verseNo in verseNos) {
            BibleRecords.saveHighlight(BibleHighlightDetail(bookNo, chapterNo, verseNo, highlightColor, now), report = false)
        }
        val record = BiblePushRecord(bookNo, chapterNo, verseNos.first(), verseNos.joinToString(","), TextHighlightStyle.Highlight,
            colorType = highlightColor)
        val response = runCatching { callApi<AchievementResponse?> { it.saveOrUpdateBible(record) } }.getOrNull()
        return if (response != null) AchievementSuccess(response.achievementList) else BlessingNone
    }
}
