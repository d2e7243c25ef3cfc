/*
 * Registers two listeners from the holder's stateHolder in process-wide registries for as long as
 * the lifecycle owner exists. onCreate adds each listener wrapped in a SoftReference. onDestroy
 * removes the matching entries from each registry separately.
 */
package analytics

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.blessed.lambdas.ImListenerRegistry
import app.shared.ContentLambda as ReferenceMatcher
import java.lang.ref.SoftReference

class ListenerRegistrationObserver(
    @JvmField val listenerHolder: AudienceScreen
) :
    DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val viewModel = listenerHolder.stateHolder
        val listener = viewModel.eventHandler
        // The SoftReference keeps the registry from holding the listener strongly.
        ImListenerRegistry.listeners.add(SoftReference(listener))
        val statusListener = viewModel.statusListener
        ScheduleReminderRegistry.listeners.add(SoftReference(statusListener))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        val viewModel = listenerHolder.stateHolder
        val listener = viewModel.eventHandler
        try {
            // removeAll drops every entry the matcher accepts for this listener. A failure here is
            // printed rather than thrown, so the second registry is still cleaned.
            ImListenerRegistry.listeners.removeAll(ReferenceMatcher(listener, 1))
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        val statusListener = viewModel.statusListener
        try {
            ScheduleReminderRegistry.listeners.removeAll(ReferenceMatcher(statusListener, 21))
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }
}
