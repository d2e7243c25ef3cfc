package app.balance

/** An event of the balance page that closes it. */
interface BalanceEvent

/** The page is left. */
object LeavePage : BalanceEvent
