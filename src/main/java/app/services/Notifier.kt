package app.services

/** The reminder time picker's service (app.contract.PickerContract), under the name the settings page imports. */
typealias Notifier = app.contract.PickerContract
