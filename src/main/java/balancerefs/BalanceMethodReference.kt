package balancerefs

import amen.blessed.app.room.internal.pay.balance.MyBalanceActivity

/**
 * A bound reference to a method without arguments, as the balance page's compiled content builds
 * it; [kind] selects the method: 13 is the balance page's `openBalanceHistoryPage()`.
 */
class BalanceMethodReference(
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
            else -> (receiver as MyBalanceActivity).openBalanceHistoryPage()
        }
    }
}
