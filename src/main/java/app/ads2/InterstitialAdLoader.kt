package app.ads2

typealias InterstitialAdLoader = BaseAdTracker
