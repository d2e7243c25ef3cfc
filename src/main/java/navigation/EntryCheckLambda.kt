package navigation

import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel2
import api.RequestBlocks
import kotlinx.coroutines.CoroutineScope
import prayerui.EntryResult
import prayerui.EntryResultNone
import prayerui.EntrySummaries
import kotlin.coroutines.Continuation

/**
 * The prayer page's check on entry (PlaybackCoroutine's default case): when the home asked for it
 * ([checkOnEntry]), the user's prayer summaries are fetched; none, or a failed request, is [EntryResultNone].
 */
class EntryCheckLambda(
    private val viewModel: PrayerViewModel2,
    private val checkOnEntry: Boolean,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> EntryResult {
    override suspend fun invoke(scope: CoroutineScope): EntryResult {
        if (!checkOnEntry) return EntryResultNone
        val summaries = runCatching { viewModel.scope.execute(RequestBlocks(2, 26, null)) as List<*>? }.getOrNull()
        return if (summaries.isNullOrEmpty()) EntryResultNone else EntrySummaries(summaries)
    }
}
