package insets

import android.app.Activity
import android.widget.FrameLayout
import app.keyboard.ViewHolderState
import app.webview.page.ViewLayoutListener

/**
 * A full-screen page draws under the system bars, where the window does not resize for the
 * keyboard: this keeps its content view's height to the visible frame (ViewLayoutListener case 0).
 */
class FullScreenInsetsHelper(activity: Activity) {
    init {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        val view = content!!.getChildAt(0)
        val state = ViewHolderState(view, view.layoutParams, 0)
        view.viewTreeObserver.addOnGlobalLayoutListener(ViewLayoutListener(state, 0))
    }
}
