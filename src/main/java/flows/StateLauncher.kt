package flows

import androidx.compose.ui.Alignment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A compiled suspend block (a SuspendLambda taking its continuation) and the alignment it was
 * given; [state] runs the block each time it is collected and emits its result.
 */
class StateLauncher(private val block: (Continuation<Any?>) -> Any?, val alignment: Alignment) {
    val state: Flow<Any?> = flow { emit(suspendCoroutineUninterceptedOrReturn<Any?> { block(it) }) }
}
