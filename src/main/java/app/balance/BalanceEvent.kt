package app.balance

/** An event of the balance page that closes it. */
interface BalanceEvent
