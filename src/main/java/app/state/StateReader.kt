package app.state

import androidx.compose.runtime.State

/** Reads [holder]'s value (kinds 6 and 8), as a snapshot flow's block; the read is observed. */
class StateReader(private val holder: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = holder.value
}
