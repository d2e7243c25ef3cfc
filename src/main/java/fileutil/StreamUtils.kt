/*
 * Reads a stream into text and closes resources without throwing.
 */
package fileutil

import android.util.Log
import java.io.Closeable
import java.io.InputStream

/** Crashlytics' stream helpers. */
object StreamUtils {
    @JvmStatic
    fun streamToString(stream: InputStream): String = stream.bufferedReader().readText()

    @JvmStatic
    fun closeOrLog(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            // A failed close is logged and swallowed, and a null closeable is skipped.
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
