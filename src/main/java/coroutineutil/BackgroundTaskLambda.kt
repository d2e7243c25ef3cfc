package coroutineutil

import amen.blessed.app.personal.internal.widget.logic.AppWidgetPinnedReceiver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Background tasks merged into one class, each picked by [index]:
 * - 27: a widget was pinned: AppWidgetPinnedReceiver's flow tells its collectors.
 */
class BackgroundTaskLambda(
    arity: Int,
    private val index: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            27 -> AppWidgetPinnedReceiver.receiverScope.emit(Unit)
        }
    }
}
