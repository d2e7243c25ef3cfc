package recharge

/** A recharge choice: the [coins] it buys at [price]; a tap calls [onClick] to buy it. */
class RechargeState(val coins: Long, val price: String, val onClick: () -> Unit)
