package app.balance

/** One product row of the top-up page. */
typealias OfferItem = LantaRenProduct

/** The badge of the product's offer ("+20", "17% OFF"), null without an offer. */
val LantaRenProduct.discountLabel: String? get() = offer?.label
