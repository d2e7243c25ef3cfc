package amen.blessed.app.prayer.internal.blessing.main.logic

import app.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs once the ad before amen shows: the loading shown while it was fetched is hidden (kind 0,
 * the blessing page's view model; kind 1, the home page's before its interstitial).
 */
class AdCallbackCoroutine(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) (target as BlessingController).cancelJobs() else (target as HomeViewModel).cancelJobs()
    }
}
