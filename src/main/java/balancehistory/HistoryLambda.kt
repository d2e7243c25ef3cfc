package balancehistory

import app.balancehistory.BalanceHistoryViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The balance history screen's first load (loadHistory), launched in the view model's scope. The
 * continuation and the last argument are the shape the compiled callers build it with.
 */
class HistoryLambda(
    private val viewModel: BalanceHistoryViewModel,
    completion: Continuation<*>?,
    kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val load: suspend () -> Any? = { viewModel.loadHistory() }
        return load.startCoroutineUninterceptedOrReturn(completion)
    }
}
