package app.bible.share

import app.startup.StartupManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 28: the startup load's notice shown by its manager (BlessingController kind 6, on the main thread). */
class ShowNoticeTask(
    private val manager: StartupManager,
    private val notice: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        manager.showNotice(notice)
        return Unit
    }
}
