package snapshots

import androidx.compose.runtime.State

/** Reads a state for a snapshot flow, by [kind]: 23 is the state's value. */
class StateValueReader(private val state: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        23 -> (state as State<*>).value
        else -> throw IllegalArgumentException("StateValueReader kind $kind")
    }
}
