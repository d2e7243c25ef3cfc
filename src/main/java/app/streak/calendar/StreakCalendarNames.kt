package app.streak.calendar

// The streak calendar's names for the values and calls it uses.

/** Nothing loaded yet. */
object InitialViewState : ViewState()

/** The calendar is loading. */
object LoadingViewState : ViewState()
