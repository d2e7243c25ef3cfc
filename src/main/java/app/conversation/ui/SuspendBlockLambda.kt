/*
 * Runs block as a coroutine body; the passed scope goes unused, and block is called directly
 * within invoke.
 */
package app.conversation.ui

import app.common.ValueChangeCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Suspendable lambda that runs [block].
 */
class SuspendBlockLambda(
    val mode: Int,
    val block: ValueChangeCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke()
    }
}
