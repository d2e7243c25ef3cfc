package app.reference

import app.balancehistory.BalanceHistoryViewModel2

/**
 * A bound reference to a two-argument method; [kind] selects the method: 25 is the balance
 * history time picker's onTimePickerSelect(year, month).
 */
class TwoArgMethodReference(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : (Int, Int) -> Unit {
    override fun invoke(first: Int, second: Int) {
        when (kind) {
            else -> (receiver as BalanceHistoryViewModel2).onTimePickerSelect(first, second)
        }
    }
}
