package tasks

import amen.blessed.app.prayer.internal.blessing.main.DailyBlessingActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Tasks an activity launches in its lifecycle scope (R8 merged them into one class); [caseIndex]
 * picks the task. Case 24: the daily blessing page finishes when its view model says it is done.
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
                page.viewModel.dailyFlow.collect { page.finish() }
            }
            else -> throw IllegalArgumentException("AlignmentSpec case $caseIndex")
        }
    }
}
