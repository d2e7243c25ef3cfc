package amen.blessed.app.prayer.internal.blessing.main.logic

/** The inspiration step's view state under the name the view model uses. */
typealias BlessingInspirationViewState = DailyBlessingInspirationPageViewState
