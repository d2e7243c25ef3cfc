package app.offer

typealias OfferStrategy = offer.OfferBase
