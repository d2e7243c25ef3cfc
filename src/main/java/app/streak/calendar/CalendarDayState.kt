package app.streak.calendar

/** A day cell of the streak calendar: the day it shows and its tap (the month's date pick). */
class CalendarDayState(val day: StreakCalendarDate, val onClick: () -> Unit)
