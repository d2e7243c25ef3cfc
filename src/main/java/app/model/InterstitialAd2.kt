package app.model

typealias InterstitialAd2 = InterstitialAd
