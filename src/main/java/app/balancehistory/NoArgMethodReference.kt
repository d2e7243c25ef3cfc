package app.balancehistory

import amen.blessed.app.room.internal.pay.balance.MyBalanceActivity
import app.navigation.openBalanceHistory

/**
 * A bound reference to a method without arguments: kind 13, the balance page's openBalanceHistoryPage()
 * (the first commit's [openBalanceHistory]).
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
        (receiver as MyBalanceActivity).openBalanceHistory()
    }
}
