package shield

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/** The Facebook SDK's guard of its callbacks: a callback that crashed once does nothing afterwards. */
object CrashGuard {
    private val crashed = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun isCrashing(owner: Any): Boolean = owner in crashed

    @JvmStatic
    fun handleCrash(owner: Any, error: Throwable) {
        crashed.add(owner)
        Log.w("CrashGuard", "callback failed", error)
    }
}
