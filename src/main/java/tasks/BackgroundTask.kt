package tasks

import app.api.BaseViewModel
import app.launch.CacheType
import app.lantaren.shouldAutoDownloadGiftAnimation
import app.storage.CachedDirectoryComposable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

/**
 * Background tasks that R8 merged into one class, picked by [index]: 14 fetches the gift
 * animations' video files a room plays into the gift cache (a room's floating loop runs it every
 * 2.5 s, so a file that failed to come is fetched again); 10 is the step the startup load
 * (app.dispatch2.BlessingController kind 6) waits for on the IO dispatcher: it gives way once to
 * the work already queued there.
 */
class BackgroundTask(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (index) {
        10 -> yield()
        14 -> {
            val application = BaseViewModel.getApp()
            application.shouldAutoDownloadGiftAnimation(
                CachedDirectoryComposable(application, CacheType.GiftTemporary).directory()
            )
        }
        else -> throw IllegalArgumentException("No background task $index")
    }
}
