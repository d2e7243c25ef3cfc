/*
 * Writes debug and error messages to the Android log under one tag, each only when Log.isLoggable
 * allows that level for the tag.
 */
package logging

import android.util.Log

/** Crashlytics' logger (tag FirebaseCrashlytics). */
class CrashLogger private constructor(private val tag: String) {
    fun canLog(level: Int): Boolean = Log.isLoggable(tag, level)

    fun debug(message: String) {
        if (canLog(Log.DEBUG)) Log.d(tag, message)
    }

    fun error(message: String, error: Throwable?) {
        if (canLog(Log.ERROR)) Log.e(tag, message, error)
    }

    companion object {
        @JvmField
        val DEFAULT = CrashLogger("FirebaseCrashlytics")
    }
}
