package app.repository

/** The reminder time picker's service (app.contract.PickerContract), under the name the set-up page imports. */
typealias FeedbackViewModel = app.contract.PickerContract
