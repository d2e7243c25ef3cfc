package prayer

/** The prayer summary dialog's content: Initial (no summary) until one is loaded. */
typealias BillingState = app.prayer.ui3.PrayerStateHolder
