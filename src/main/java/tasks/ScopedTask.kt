package tasks

import amen.blessed.app.base.arch.activity.BillingRetentionDialogActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Tasks a billing page runs while it lives; [index] picks the task. 26: each time the page is
 * resumed it refreshes what shows premium content (onBillingStateChanged).
 */
class ScopedTask(private val target: Any?, completion: Continuation<*>?, val index: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = target as BillingRetentionDialogActivity
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) { activity.onBillingStateChanged() }
    }
}
