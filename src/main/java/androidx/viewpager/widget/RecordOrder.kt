package androidx.viewpager.widget

import app.model.PrayerSummaryDetail

/** Orders the prayer summaries' periods from the oldest to the latest (R8 kept it here). [id] is the compiled lambda's. */
class RecordOrder(private val id: Int) : Comparator<PrayerSummaryDetail> {
    override fun compare(a: PrayerSummaryDetail, b: PrayerSummaryDetail): Int = a.startDate.compareTo(b.startDate)
}
