package app.prayer.ui2

import app.prayer.ui3.EveryMonthPrayerSummaryData
import app.prayer.ui3.PrayerSummaryData
import app.quizhistory.QuizChallengeHistory

// The lists' keys and content types under the names the shared lambda reads.

/** A month's summary (null when the month has none). */
val EveryMonthPrayerSummaryData.timeline: PrayerSummaryData?
    get() = prayerSummaryData

/** A quiz history image's list key. */
val QuizChallengeHistory.key: String
    get() = imageKey
