package app.model

typealias AppOpenAd2 = AppOpenAd
