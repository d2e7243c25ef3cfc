package app.syvetia.state

/** Which devotional the page shows: the morning's or the night's. */
typealias SyveTiaDetailPageType = app.model.PrayerType
