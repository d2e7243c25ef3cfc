package app.streak.calendar

/** The calendar's months and the picked day's handling, under the name the compiled page uses. */
typealias StreakCalendarSelection = StreakCalendarMonthViewState
