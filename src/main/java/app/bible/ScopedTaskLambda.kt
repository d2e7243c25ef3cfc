package app.bible

import android.app.Activity
import app.bridge.TaskService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A Flutter bridge method's work, run in the page activity's lifecycle scope; [kind] 25 is
 * adCloseCurrentPage: it closes that page.
 */
class ScopedTaskLambda(
    val bridge: TaskService,
    val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 25) activity.finish()
    }
}
