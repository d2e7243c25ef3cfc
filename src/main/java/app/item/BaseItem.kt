package app.item

import offer.OfferBase

/**
 * An offer strategy that carries its own data (LimitedTimeOffer).
 */
abstract class BaseItem(type: Int, count: Int) : OfferBase(type, count)
