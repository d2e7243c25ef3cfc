/*
 * Shows toasts on the main thread, using the foreground activity as context when one is tracked.
 * showToast reposts itself from other threads, builds the toast with makeToast, patches its
 * handler on API 25, then shows it, dropping any error along the way.
 */
package app.launch

import amen.blessed.app.R
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import com.facebook.appevents.u2c8_2

object ToastUtils {
    /**
     * Created on first use; posting to it is how calls from other threads reach the main looper.
     */
    val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun showToast(message: String?, isShort: Boolean) {
        if (message == null || message.isBlank()) return

        // A call from a worker thread re-enters showToast on the main looper, where this check
        // then passes.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { showToast(message, isShort) }
            return
        }

        val context = getCurrentContext()

        try {
            val toast = makeToast(context, message, isShort)
            patchToastHandler(toast)
            toast.show()
        } catch (e: Throwable) {
            // Failures while building or showing the toast are ignored
        }
    }

    fun makeToast(context: ContextWrapper, message: String, isShort: Boolean): Toast {
        // With the custom flag set, the text goes into the inflated layout_toast view instead of
        // the platform layout; both paths center the toast.
        if (GlobalState.useCustomToast) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.layout_toast, null)
            val tv = ViewCompat.requireViewById<TextView>(view, R.id.tvToastMessage)
            tv.text = message
            return Toast(context).apply {
                this.view = view
                this.duration = if (isShort) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
                setGravity(Gravity.CENTER, 0, 0)
            }
        }

        return Toast.makeText(
            context,
            message,
            if (isShort) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
        ).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }
    }

    fun getCurrentContext(): ContextWrapper {
        // Fallback order is the tracked top activity, then the main activity, then u2c8_2.ʼ, so a
        // context is returned even when no activity is tracked.
        ActivityTracker.topActivity?.let { return it }
        ActivityTracker.mainActivity?.let { return it }
        return u2c8_2.ʼ
    }

    @JvmStatic
    fun showToastFromResource(resId: Int) {
        val context = getCurrentContext()
        // Resource-based toasts always use the short duration.
        showToast(context.getString(resId), true)
    }

    // On API 25 the toast's internal handler is wrapped via reflection
    fun patchToastHandler(toast: Toast) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) return
        val mTN = Toast::class.java.getDeclaredField("mTN").apply { isAccessible = true }
        val target = mTN.get(toast)
        val mHandler = target.javaClass.getDeclaredField("mHandler").apply { isAccessible = true }
        // The original handler is kept inside SafeToastHandler; if any reflective step throws,
        // showToast's catch skips show, so that toast never appears.
        val origin = mHandler.get(target) as Handler
        mHandler.set(target, SafeToastHandler(origin))
    }
}
