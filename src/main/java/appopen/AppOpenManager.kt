package appopen

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.adstore.AdStateStoreImpl
import app.lock.screen.ProcessLifecycleObserver
import app.welvevan.ProcessInterstitialTask
import app.welvevan.loadStartupAd
import kotlinx.coroutines.launch

/** The ads shown when the app comes back to the foreground, as the main page wires them. */
object AppOpenManager {
    /** Records the app's foreground times and starts the next interstitial's load when it leaves. */
    val processObserver: ProcessLifecycleObserver get() = ProcessInterstitialTask.throttle

    /** On each resume of the main page, loads an interstitial for the next return when none is waiting. */
    val activityObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            val activity = owner as? AppCompatActivity ?: return
            if (ProcessInterstitialTask.currentTask == null) {
                activity.lifecycleScope.launch { loadStartupAd(activity) }
            }
        }
    }

    /** Off while the user is ad-free. */
    fun isEnabled(): Boolean = !AdStateStoreImpl().state().isEnabled
}
