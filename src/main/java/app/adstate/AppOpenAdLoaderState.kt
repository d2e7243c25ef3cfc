package app.adstate

/** The first-startup ad state AppOpenAd, under the name the startup flow uses. */
typealias AppOpenAdLoaderState = app.model.AppOpenAd
