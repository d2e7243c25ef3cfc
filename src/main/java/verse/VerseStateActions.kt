package verse

import androidx.compose.runtime.MutableState

/** Actions on a state for each value a flow gives; kind 0 (MultiStepSuspendLambda case 11): the state takes the value. */
class VerseStateActions(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> state.value = value
            else -> throw IllegalStateException("VerseStateActions kind $kind")
        }
    }
}
