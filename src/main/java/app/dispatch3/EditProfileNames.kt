package app.dispatch3

/** The feedback log picker's state, under the name the page actions build it by. */
typealias ListDialogState = FeedbackLogFilePickerDialogViewState
