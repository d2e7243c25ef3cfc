package tasks

import amen.blessed.app.prayer.internal.blessing.main.DailyBlessingActivity
import app.dispatch2.BlessingController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Tasks an activity launches in its lifecycle scope (R8 merged them into one class); [caseIndex]
 * picks the task. Case 24: the daily blessing page's view model events, handed to the first
 * commit's BlessingController kind 16 (the page finishes when its view model says it is done).
 */
class AlignmentSpec(
    private val activity: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            24 -> {
                val page = activity as DailyBlessingActivity
                page.viewModel.dailyFlow.collect(BlessingController(page, 16))
            }
            else -> throw IllegalArgumentException("AlignmentSpec case $caseIndex")
        }
    }
}
