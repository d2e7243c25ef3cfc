package app.streak.calendarui

import amen.blessed.app.streak.internal.calendar.CalendarContent
import amen.blessed.app.streak.internal.calendar.Day
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.streak.calendar.CalendarDayState
import app.streak.calendar.StreakCalendarMonthViewState as StreakCalendarSelection
import app.streak.calendar.ViewState

/** The streak calendar called the compiled way (explicit composer and change flags). */
object StreakCalendarScreens {
    /** The calendar from its load state and its months. */
    @JvmStatic fun StreakCalendarScreen(state: ViewState, selection: StreakCalendarSelection, composer: Composer, changed: Int) =
        invokeComposable({ CalendarContent(state, selection) }, composer, changed)

    /** A day cell of the calendar from its state. */
    @JvmStatic fun CalendarDay(state: CalendarDayState, composer: Composer, changed: Int) =
        invokeComposable({ Day(state.day, state.onClick) }, composer, changed)

    @Suppress("UNCHECKED_CAST")
    private fun invokeComposable(body: @Composable () -> Unit, composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
