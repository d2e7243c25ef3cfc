package blocks

import app.launch.ActivityTracker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A launched block picked by [kind]: 1 is the terms dialog's disagree (BaseViewModel case 22),
 * which closes the app.
 */
class IndexedSuspendBlock(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 1) ActivityTracker.finishAll()
        return Unit
    }
}
