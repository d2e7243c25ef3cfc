package app.balance

/**
 * A product's offer: [amount] coins (shown as [formattedAmount]) instead of the product's usual
 * coins, with its badge [label] ("+20" or "17% OFF").
 */
sealed class BibleViewModel2 {
    abstract val amount: Double
    abstract val formattedAmount: String
    abstract val label: String
}

/** An offer shown as the extra coins it gives. */
data class BonusOffer(
    override val amount: Double,
    override val formattedAmount: String,
    override val label: String,
) : BibleViewModel2()

/** An offer shown as the share of coins it gives for free. */
data class DiscountOffer(
    override val amount: Double,
    override val formattedAmount: String,
    override val label: String,
) : BibleViewModel2()
