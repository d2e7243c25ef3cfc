/*
 * Scales the duration of a session held by a weakly referenced ComposerImpl by a speed setting,
 * and puts the configured duration back once the next activity starts. applySpeedFactor registers
 * this object for activity callbacks and sets the scaled duration; onActivityStarted calls
 * restoreDuration, which unregisters and sets the unscaled value. Both steps read the configured
 * duration under the session lock. If the weak reference is cleared, the holder is reset instead.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference
import loader.ComposerImpl
import loader.Keys

class ActivityLifecycleHook(val holder: AppHelpers, composer: ComposerImpl) :
    Application.ActivityLifecycleCallbacks {
    /**
     * Read once at construction; a value of exactly 1.0 makes both applySpeedFactor and
     * restoreDuration do nothing.
     */
    val speedFactor: Double

    init {
        // A missing setting falls back to 1.0, and the cast to Number accepts any stored numeric
        // type.
        speedFactor = ((composer.root.settings.nodes.values[Keys.speed] ?: 1.0) as Number).toDouble()
    }

    override fun onActivityStarted(activity: Activity) {
        restoreDuration(activity)
    }

    /**
     * With speedFactor 0.5 and durationMillis 300, the session gets 150. The value is always
     * computed from the configured duration, not from any earlier scaled value.
     */
    fun applySpeedFactor(context: Context) {
        if (speedFactor != 1.0) {
            val application = context.applicationContext as Application
            application.registerActivityLifecycleCallbacks(this)
            val composerImpl = (holder.ref as WeakReference<*>).get() as ComposerImpl?
            if (composerImpl == null) {
                holder.reset()
            } else {
                val session = composerImpl.session
                if (session != null) {
                    // The lock covers only the read; setDuration runs after it is released.
                    synchronized(session.lock) {
                        session.config.durationMillis
                    }.let {
                        session.setDuration((speedFactor * it).toLong())
                    }
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }


    /**
     * Sets the session back to the configured duration and unregisters, so each applySpeedFactor
     * call is undone by at most one activity start.
     */
    fun restoreDuration(context: Context) {
        if (speedFactor != 1.0) {
            val application = context.applicationContext as Application
            application.unregisterActivityLifecycleCallbacks(this)
            val composerImpl = (holder.ref as WeakReference<*>).get() as ComposerImpl?
            if (composerImpl == null) {
                holder.reset()
            } else {
                val session = composerImpl.session
                if (session != null) {
                    synchronized(session.lock) {
                        session.config.durationMillis
                    }.let {
                        session.setDuration(it)
                    }
                }
            }
        }
    }
}
