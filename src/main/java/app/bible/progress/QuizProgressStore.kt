package app.bible.progress

import amen.blessed.app.base.models.QuizHomeData

/** The quiz progress last read from the quiz home data: unlocked blocks and collected pictures. */
data class QuizProgress(val unlockedBlocks: Long, val collectedPictures: Long)

/** The home data's progress summary. */
val QuizHomeData.summary: QuizProgress
    get() = QuizProgress(currentUnlockBlockCount, pictureCollectCount)

/** Holds the latest quiz progress summary. */
object QuizProgressStore {
    @Volatile
    var summary: QuizProgress? = null
        private set

    fun update(summary: QuizProgress) {
        this.summary = summary
    }
}
