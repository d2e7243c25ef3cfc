package app.welvevan

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/**
 * Requests a consent information update for [activity] (the first commit's updateConsentInfo): true
 * when it succeeded, false when it failed. [completion] is the merged coroutine class's
 * continuation argument, always null here.
 */
class ConsentInfoUpdater(private val activity: Activity, completion: Any?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = updateConsentInfo(activity)
}
