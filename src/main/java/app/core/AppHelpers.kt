package app.core

import java.lang.ref.WeakReference
import loader.ComposerImpl

/** Holds the animation session's owner weakly for ActivityLifecycleHook; [reset] drops it. */
class AppHelpers(var ref: WeakReference<ComposerImpl>) {
    fun reset() {
        ref = WeakReference<ComposerImpl>(null)
    }
}
