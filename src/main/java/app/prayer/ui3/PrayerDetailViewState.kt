/*
 * Bundles the detail screen's scroll state, summary flags, page number, load-more state and prayer
 * list with callbacks that open the summary dialog, load more prayers and handle a prayer click,
 * as a PrayerResult variant.
 */
package app.prayer.ui3

import androidx.compose.foundation.lazy.LazyListState
import barrage.BarrageList
import app.resources.StringResources as LoadMoreState

/**
 * As a data class it compares all fields, the lambdas included, so two states built with different
 * lambda instances are unequal even when their data matches.
 */
data class PrayerDetailViewState(
    val lazyListState: LazyListState,
    val hasPrayerSummary: Boolean,
    val hasNewPrayerSummary: Boolean,
    val pageNo: Int,
    val loadMoreState: LoadMoreState,
    val prayerList: BarrageList,
    val showPrayerSummaryDialog: () -> Unit,
    val loadMorePrayer: () -> Unit,
    val onClickPrayer: (Any?) -> Unit
) : PrayerResult() {
    // Printed under the name "Detail".
    override fun toString(): String =
        "Detail(lazyListState=$lazyListState, hasPrayerSummary=$hasPrayerSummary, " +
            "hasNewPrayerSummary=$hasNewPrayerSummary, pageNo=$pageNo, loadMoreState=$loadMoreState, " +
            "prayerList=$prayerList, showPrayerSummaryDialog=$showPrayerSummaryDialog, " +
            "loadMorePrayer=$loadMorePrayer, onClickPrayer=$onClickPrayer)"
}
