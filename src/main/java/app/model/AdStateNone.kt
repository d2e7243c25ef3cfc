package app.model

typealias AdStateNone = DisabledAd
