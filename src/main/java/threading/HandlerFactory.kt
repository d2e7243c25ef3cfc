/*
 * Creates Handlers on a Looper whose messages skip synchronization barriers, being asynchronous.
 */
package threading

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat

/** HandlerCompat.createAsync. */
object HandlerFactory {
    @JvmStatic
    fun createHandler(looper: Looper): Handler = HandlerCompat.createAsync(looper)
}
