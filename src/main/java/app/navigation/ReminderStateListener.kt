package app.navigation

/** The reminder registry's entry (a view model and its kind) under the name the fellowship live page builds it by. */
typealias ReminderStateListener = IndexedValue
