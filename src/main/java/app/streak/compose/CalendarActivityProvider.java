/*
 * Builds a new StreakCalendarViewModelFactory around the captured StreakCalendarActivity on every
 * invoke, so each caller gets its own factory rather than a shared one.
 */
package app.streak.compose;

import amen.blessed.app.streak.internal.calendar.StreakCalendarActivity;

import kotlin.jvm.functions.Function0;

public final class CalendarActivityProvider implements Function0 {
    public final StreakCalendarActivity activity;

    public CalendarActivityProvider(StreakCalendarActivity streakCalendarActivity) {
        this.activity = streakCalendarActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new StreakCalendarViewModelFactory(this.activity);
    }
}
