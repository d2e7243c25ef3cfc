package app.adstate

/** The first-startup ad state DisabledAd, under the name the startup flow uses. */
typealias NoAdState = app.model.DisabledAd
