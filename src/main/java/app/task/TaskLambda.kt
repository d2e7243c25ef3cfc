package app.task

import app.cyriren.wiring.WidgetRefreshTask
import com.facebook.appevents.u2c8_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Work launched once the stored user changed ([flags] and the completion are the compiled lambda's):
 * kind 1, a fresh user merged over the stored one (SwitchingSuspendLambda case 2), has the home-screen
 * widgets load again, as a devotional page does (WidgetRefreshTask kind 0).
 */
class TaskLambda(
    @Suppress("UNUSED_PARAMETER") flags: Int,
    private val kind: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> WidgetRefreshTask(u2c8_2.application, null, 0).invoke(scope)
            else -> throw IllegalStateException("TaskLambda kind $kind")
        }
    }
}
