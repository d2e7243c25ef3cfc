package app.adstate

/** The first-startup ad state InterstitialAd, under the name the startup flow uses. */
typealias InterstitialAdLoadState = app.model.InterstitialAd
