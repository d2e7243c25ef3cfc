package app.syvetia.detail

import amen.blessed.app.verse.internal.detail.SyveTiaDetailActivity
import androidx.compose.runtime.snapshotFlow
import app.cyriren.wiring.WidgetRefreshTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/** Coroutine bodies of the daily devotional page; [index] 0 keeps the home-screen widgets in step with it. */
class BodyLambda(private val activity: SyveTiaDetailActivity, completion: Continuation<*>?, private val index: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Once the devotional shown is completed (amen), the daily verse widgets show it so.
        snapshotFlow { activity.getViewModel().verseDetail?.isCompleted() }
            .distinctUntilChanged()
            .filter { it == true }
            .collect { WidgetRefreshTask(activity, null, 0).invoke(scope) }
    }
}
