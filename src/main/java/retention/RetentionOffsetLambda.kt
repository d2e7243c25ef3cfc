package retention

import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** A launch block (typed as compiled code types it) that animates [state]'s offset to ([x], [y]). */
class RetentionOffsetLambda(private val state: OffsetAnimationState, private val x: Float, private val y: Float, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { state.offset.animateTo(Offset(x, y)); Unit }.startCoroutineUninterceptedOrReturn(completion)
}
