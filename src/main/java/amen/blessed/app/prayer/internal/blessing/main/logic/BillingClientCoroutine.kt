package amen.blessed.app.prayer.internal.blessing.main.logic

/** The cached blessing of the day, as the view model's start names it. */
internal typealias BillingClientCoroutine = Reuse
