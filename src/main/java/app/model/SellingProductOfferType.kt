package app.model

/**
 * Whether a product is sold at its original price or with a free offer.
 */
enum class SellingProductOfferType {
    Original,
    Free
}
