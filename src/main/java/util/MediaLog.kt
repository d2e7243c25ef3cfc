/*
 * Sends error messages and their throwable to Android's Log.e.
 */
package util

import android.util.Log

/** Media3's Log. */
object MediaLog {
    @JvmStatic
    fun error(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
