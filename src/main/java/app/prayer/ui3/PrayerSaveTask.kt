package app.prayer.ui3

import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The prayer page's coroutines that end a prayer, chosen by [caseId]: 0 saves and goes to the
 * prayer home page, 1 uploads the recording and saves it (the saved record's id), 2 starts that
 * upload a moment after recording stops, any other case plays the music's delayed release.
 */
class PrayerSaveTask<T>(
    private val viewModel: PrayerViewModel2,
    completion: Continuation<*>?,
    private val caseId: Int,
) : suspend (CoroutineScope) -> T {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): T = when (caseId) {
        0 -> viewModel.saveAndNavigate()
        1 -> viewModel.readFileAndFetch()
        2 -> viewModel.launchWatcher()
        else -> viewModel.releaseAfterDelay()
    } as T
}
