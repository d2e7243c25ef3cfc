package app.challenge.domain

/** The ad-free card's offer: the formatted price and its period label ("week", "month", "3 month", "year"). */
class OfferInfo(@JvmField val price: String?, @JvmField val period: String?)
