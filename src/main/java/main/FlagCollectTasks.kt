/*
 * Stores each collected value in the given state flow when kind is 0; any other kind throws
 * IllegalStateException.
 */
package main

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/** Collects a mirrored value (kind 0: it becomes [flag]'s value). */
class FlagCollectTasks(
    private val flag: MutableStateFlow<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        when (kind) {
            // A value equal to the flow's current one does not reach its collectors again.
            0 -> (flag as MutableStateFlow<Any?>).value = value
            else -> throw IllegalStateException("FlagCollectTasks kind $kind")
        }
    }
}
