package paywall

/** The buy button's offer countdown (app.blessing.paywall.CountdownTimerViewState), as SubscriptionScreensKt.ActionButton takes it. */
typealias PurchaseOption = app.blessing.paywall.CountdownTimerViewState
