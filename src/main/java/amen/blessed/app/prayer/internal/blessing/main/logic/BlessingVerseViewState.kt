package amen.blessed.app.prayer.internal.blessing.main.logic

/** The verse step's view state under the name the view model uses. */
typealias BlessingVerseViewState = DailyBlessingVersePageViewState
