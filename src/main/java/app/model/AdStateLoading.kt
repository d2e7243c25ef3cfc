package app.model

typealias AdStateLoading = UnavailableAd
