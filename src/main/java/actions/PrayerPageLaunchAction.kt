package actions

import amen.blessed.app.prayer.internal.blessing.feedback.DailyBlessingFeedbackActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspend tasks that pages launch in their scopes (R8 merged them into one class); [caseIndex]
 * picks the task and the type of [receiver]. Case 7: the daily blessing feedback page follows its
 * view model's events until the page is destroyed.
 */
class PrayerPageLaunchAction(
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (caseIndex) {
            7 -> (receiver as DailyBlessingFeedbackActivity).collectFeedbackEvents()
            else -> throw IllegalArgumentException("PrayerPageLaunchAction case $caseIndex")
        }
    }
}
