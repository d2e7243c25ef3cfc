package recording

import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The recording's countdown (PrayerViewModel2.countDown). The completion is the compiled lambda's. */
class RecordTimerTask(
    private val viewModel: PrayerViewModel2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.countDown()
}
