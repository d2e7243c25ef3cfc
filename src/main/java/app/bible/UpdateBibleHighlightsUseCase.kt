package app.bible

import achievement.AchievementSuccess
import achievement.BlessingBase
import achievement.BlessingNone
import achievement.Completed
import achievement.Failure
import app.profile.update.ProfileUpdateCoroutine
import kotlinx.coroutines.coroutineScope

/**
 * Highlights the verses [verseNos] of [bookNo] [chapterNo] in [highlightColor] and reports them
 * through the first commit's highlight push (ProfileUpdateCoroutine.startBiBleAndPrayer); the result
 * carries the achievements the report earned (BlessingNone when the server did not take it).
 */
class UpdateBibleHighlightsUseCase(
    val bookNo: String,
    val chapterNo: Int,
    val verseNos: List<Int>,
    val highlightColor: String,
) {
    suspend operator fun invoke(): BlessingBase = coroutineScope {
        with(ProfileUpdateCoroutine()) {
            when (val outcome = startBiBleAndPrayer(bookNo, chapterNo, ArrayList(verseNos), highlightColor)) {
                Completed -> BlessingNone
                is Failure -> AchievementSuccess(outcome.achievementList)
            }
        }
    }
}
