package app.purchase

/** Which pricing a coin purchase option is loaded with: the first choice with or without its discount. */
enum class ChoiceType {
    FirstChoiceDiscounts,
    FirstChoiceNoDiscount,
}
