package app.bible.download

import app.prayer.ui3.EveryMonthPrayerSummaryData
import app.prayer.ui3.PrayerSummaryData

// A month's prayer summary under the names the prayer report task (TaskCoroutine case 6) reads.

val EveryMonthPrayerSummaryData.summary: PrayerSummaryData? get() = prayerSummaryData
val EveryMonthPrayerSummaryData.cycleStart: String get() = monthItBelongsTo
val EveryMonthPrayerSummaryData.cycleEnd: String get() = cycleItBelongsTo
