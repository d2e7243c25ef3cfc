package app.reference

import app.balancehistory.BalanceHistoryViewModel2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a two-argument method; [kind] selects the method: 25 is the balance
 * history time picker's onTimePickerSelect(year, month).
 */
class TwoArgMethodReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Int, Int) -> Any? {
    override fun invoke(first: Int, second: Int) {
        when (kind) {
            else -> (boundReceiver as BalanceHistoryViewModel2).onTimePickerSelect(first, second)
        }
    }
}
