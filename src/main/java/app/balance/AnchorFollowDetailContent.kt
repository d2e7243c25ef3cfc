package app.balance

/** One top-up product of the offers' detail state. */
typealias AnchorFollowDetailContent = LantaRenProduct
