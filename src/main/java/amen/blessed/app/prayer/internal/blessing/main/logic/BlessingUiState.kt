package amen.blessed.app.prayer.internal.blessing.main.logic

/** A question page's state, as the merged greeting tasks name it. */
internal typealias BlessingUiState = DailyBlessingQuestionPageViewState
