package model

/** One period's prayer summary as the server gives it, under the name the summary list imports. */
typealias PrayerRecord = app.model.PrayerSummaryDetail
