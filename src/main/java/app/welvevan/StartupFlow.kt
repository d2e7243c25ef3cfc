/*
 * Holds the startup steps: loading a mediation ad into the shared task, and a readiness check that
 * may run prepare and then u2bc.ʻˉ().
 */
package app.welvevan

import android.app.Activity
import amen.blessed.app.base.arch.activity.BaseActivity
import android.support.v4.media.session.u2bc
import app.di.DependencyResolver
import app.readiness.ReadyCheck
import app.service.ServiceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun loadStartupAd(activity: Activity) {
    // A failed load stores null, which clears any earlier task.
    ProcessInterstitialTask.currentTask = withContext(Dispatchers.Main) { loadMediationAd(activity) }
}

suspend fun runStartupCheck(activity: Activity) {
    // Only a BaseActivity resolves a loader; otherwise the check does nothing.
    val loader = if (activity is BaseActivity) DependencyResolver(ServiceKey::class.java).resolve() else null
    // The cast throws if the resolved loader is not a ReadyCheck.
    if (loader != null && (loader as ReadyCheck).isReady()) {
        loader.prepare()
        delay(50L)
        u2bc.ʻˉ()
    }
}
