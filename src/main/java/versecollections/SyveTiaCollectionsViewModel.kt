package versecollections

/** The liked verses page's view model, under the name compiled code uses. */
typealias SyveTiaCollectionsViewModel = app.prayer.PrayerViewModel
