package app.startup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The startup load's fetch, run on the IO dispatcher by BlessingController kind 6. */
class LoadStartupTask(
    private val manager: StartupManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> StartupData? {

    override suspend fun invoke(scope: CoroutineScope): StartupData? = manager.load()
}
