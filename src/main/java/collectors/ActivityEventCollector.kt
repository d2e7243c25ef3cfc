package collectors

import amen.blessed.app.verse.internal.detail.SyveTiaDetailActivity
import androidx.lifecycle.lifecycleScope
import app.dispatch2.BlessingController
import app.syvetia.detail.SyveTiaCloseAction
import app.syvetia.state.SyveTiaDetailViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** A page's UI events, handled by its [activity]; [kind] says which page it is. */
class ActivityEventCollector(private val activity: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The daily devotional page: a close runs the close flow (an interstitial may show first).
            5 -> if (value == SyveTiaDetailViewModel.CloseEvent) {
                val page = activity as SyveTiaDetailActivity
                page.lifecycleScope.launch { SyveTiaCloseAction(page, 1).run(this) }
            }
            // The media player page (PlaybackCoroutine 19): the first commit's BlessingController kind 14 closes it.
            14 -> BlessingController(activity, 14).emit(value)
        }
    }
}
