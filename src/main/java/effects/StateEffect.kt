package effects

import app.billing3.BillingPurchaseCompletedWindowState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The effect of a state-bound pop-up, run as a LaunchedEffect block (scope, continuation).
 * Kind 20: the purchase-completed toast closes itself after a few seconds.
 */
class StateEffect(private val state: Any?, completion: Continuation<*>?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val run: suspend () -> Unit = {
            val window = state as BillingPurchaseCompletedWindowState
            delay(TOAST_MILLIS)
            window.dismissWindow.invoke()
        }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private companion object {
        const val TOAST_MILLIS = 3000L
    }
}
