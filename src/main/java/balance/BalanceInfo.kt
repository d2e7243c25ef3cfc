package balance

/** One balance the wallet shows: its label and amount. */
class BalanceInfo(val label: String, val amount: Long)
