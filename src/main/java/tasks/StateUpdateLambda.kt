package tasks

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/** A collector's block over a state, by [kind]: 25 publishes each collected value into [state]. */
class StateUpdateLambda(
    private val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            25 -> state.value = value
            else -> throw IllegalArgumentException("StateUpdateLambda kind $kind")
        }
    }
}
