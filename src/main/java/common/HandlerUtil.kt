package common

import android.os.Handler
import androidx.media3.common.util.Util

/** Media3's handler helpers. */
object HandlerUtil {
    /** Runs [runnable] now when on [handler]'s thread, else posts it there. */
    fun postOrRun(handler: Handler, runnable: Runnable): Boolean = Util.postOrRun(handler, runnable)
}
