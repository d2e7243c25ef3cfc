package app.streak.calendar

// The streak calendar's names for the values and calls it uses.

/** What the calendar page is told to do: return the date the user picked. */
typealias StreakCalendarPageEvent = SetActivityResult

/** Nothing loaded yet. */
object InitialViewState : ViewState()

/** The calendar is loading. */
object LoadingViewState : ViewState()
