package app.chat.ui2

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * The duration picker's effect on entering (a LaunchedEffect block, run as (scope, continuation)): while
 * the owner is started, the keyboard of the context's window goes away, as the time picker's does.
 */
class KeyboardDismissEffect(
    private val context: Context,
    private val owner: LifecycleOwner,
    private val continuation: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val window = (context as? Activity)?.window
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            window?.decorView?.windowToken?.let { imm?.hideSoftInputFromWindow(it, 0) }
        }
        return Unit
    }
}

/** The duration wheel's selection (kind 7): the option it is handed becomes the selected one. */
class DurationSelection(private val selection: MutableState<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (selection as MutableState<Any?>).value = p1
        return Unit
    }
}
