/*
 * Pairs a month-summary list with its scroll state as a PrayerStateHolder variant.
 */
package app.prayer.ui3

import androidx.compose.foundation.lazy.LazyListState

data class SummaryList(
    val lazyListState: LazyListState,
    val anyMonthPrayerSummary: List<Any>,
) : PrayerStateHolder()
