package app.purchase

/** A coin purchase option: how many coins, their price, and whether the purchase recurs. */
data class ProductOption(
    val count: Int,
    val price: String,
    val isRecurring: Boolean,
    val choice: ChoiceType? = null,
)
