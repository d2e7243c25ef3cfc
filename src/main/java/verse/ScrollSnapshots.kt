package verse

import androidx.compose.runtime.State

/** Readers of a Compose state for snapshotFlow; kind 0 (MultiStepSuspendLambda case 10): its value. */
class ScrollSnapshots(
    private val state: State<*>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> state.value
        else -> throw IllegalStateException("ScrollSnapshots kind $kind")
    }
}
