package app.deviceinfo

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The Google advertising id; it needs Play services, which this build leaves out, so null. */
class AdIdTask(val id: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = null
}
