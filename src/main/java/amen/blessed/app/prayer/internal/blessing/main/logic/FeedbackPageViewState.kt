package amen.blessed.app.prayer.internal.blessing.main.logic

/** The feedback step's view state under the name the view model uses. */
typealias FeedbackPageViewState = DailyBlessingFeedbackPageViewState
