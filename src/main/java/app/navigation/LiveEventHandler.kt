package app.navigation

/** The view model's entry in the schedule reminder registry (index 0: the upcoming-live view model). */
typealias LiveEventHandler = IndexedValue
