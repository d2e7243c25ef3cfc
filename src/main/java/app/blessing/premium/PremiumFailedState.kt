package app.blessing.premium

typealias PremiumFailedState = app.billing.premium.PremiumFailedState
