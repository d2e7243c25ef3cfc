package app.playback

import android.app.Application
import app.welvevan.ProcessInterstitialTask
import kotlinx.coroutines.CoroutineScope

/**
 * A phase of the app's start, run by the startup view model. Phase 1 (main thread) installs the
 * activity callbacks that offer a loaded process interstitial when an activity resumes. The other
 * phases have no work of their own here.
 */
class AppInit(private val application: Application, private val phase: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (phase == 1 && !installed) {
            installed = true
            application.registerActivityLifecycleCallbacks(ProcessInterstitialTask.tracker)
        }
    }

    private companion object {
        var installed = false
    }
}
