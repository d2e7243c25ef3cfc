package observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import events.AppEventBus
import events.EventObserver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hands the app-wide events to [observer] while [owner] is started; it stops when the owner is destroyed. */
class ObserverTasks(
    private val owner: LifecycleOwner,
    private val observer: EventObserver,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            AppEventBus.events.collect { observer.onEvent(it) }
        }
    }
}
