package ui

import androidx.compose.runtime.State

/** A state read as a block (BlessingCoroutine2 case 20 follows it with snapshotFlow): [kind] 5 reads [state]'s value. */
class UiLambda(private val state: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
