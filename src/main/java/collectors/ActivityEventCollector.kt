package collectors

import amen.blessed.app.verse.internal.detail.SyveTiaDetailActivity
import app.billing.flow.BackPressHandler
import app.dispatch2.BlessingController
import app.syvetia.state.SyveTiaDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

/** A page's UI events, handled by its [activity]; [kind] says which page it is. */
class ActivityEventCollector(private val activity: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The daily devotional page: a close runs the first commit's back handling (BackPressHandler
            // case 8: the close flow, an interstitial may show first, one at a time).
            5 -> if (value == SyveTiaDetailViewModel.CloseEvent) {
                BackPressHandler(activity as SyveTiaDetailActivity, 8).handleOnBackPressed()
            }
            // The media player page (PlaybackCoroutine 19): the first commit's BlessingController kind 14 closes it.
            14 -> BlessingController(activity, 14).emit(value)
        }
    }
}
