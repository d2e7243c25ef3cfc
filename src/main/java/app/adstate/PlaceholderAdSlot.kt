package app.adstate

/** The first-startup ad state UnavailableAd, under the name the startup flow uses. */
typealias PlaceholderAdSlot = app.model.UnavailableAd
