package app.ui

import androidx.compose.ui.focus.FocusManager

/** The page's input focus as the feedback page's actions reset it: reset clears the focus (the keyboard closes). */
class ViewBinder(private val focusManager: FocusManager) {
    fun reset() = focusManager.clearFocus()

    companion object {
        /** [reset] as the compiled code calls it. */
        @JvmStatic
        fun release(binder: ViewBinder) = binder.reset()
    }
}
