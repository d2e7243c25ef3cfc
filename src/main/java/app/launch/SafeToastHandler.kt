package app.launch

import android.os.Handler
import android.os.Message
import android.view.WindowManager

/**
 * The handler ToastUtils puts into a toast on API 25. It hands each message to the
 * toast's own handler and drops the BadTokenException that showing a toast can throw there.
 */
class SafeToastHandler(private val origin: Handler) : Handler(origin.looper) {
    override fun handleMessage(msg: Message) {
        try {
            origin.handleMessage(msg)
        } catch (e: WindowManager.BadTokenException) {
        }
    }
}
