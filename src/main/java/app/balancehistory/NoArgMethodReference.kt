package app.balancehistory

import amen.blessed.app.room.internal.pay.balance.MyBalanceActivity

/**
 * A bound reference to a method without arguments; [kind] selects the method: 0 is the balance
 * history view model's dismissTimePicker(), 13 the balance page's openBalanceHistoryPage().
 */
class NoArgMethodReference(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> (receiver as MyBalanceActivity).openBalanceHistoryPage()
            else -> (receiver as BalanceHistoryViewModel).dismissTimePicker()
        }
    }
}
