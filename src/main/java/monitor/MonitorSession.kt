package monitor

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Follows the process lifecycle, so a crash report tells whether the app was in the foreground.
 */
class MonitorSession {
    val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            AppMonitor.inForeground = true
        }

        override fun onStop(owner: LifecycleOwner) {
            AppMonitor.inForeground = false
        }
    }
}
