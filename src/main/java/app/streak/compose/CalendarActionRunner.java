/*
 * Defers a single-argument callback: invoke passes the captured StreakCalendarDate to the action
 * and returns Unit, discarding whatever the action itself returns.
 */
package app.streak.compose;

import app.streak.calendar.StreakCalendarDate;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CalendarActionRunner implements Function0 {
    public final Function1 action;
    public final int index;
    public final StreakCalendarDate target;

    public CalendarActionRunner(Function1 callback, StreakCalendarDate streakCalendarDate, int i) {
        this.index = i;
        this.action = callback;
        this.target = streakCalendarDate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches do the same thing, so index has no effect on the result.
        switch (this.index) {
            case 0:
                this.action.invoke(this.target);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.target);
                return Unit.INSTANCE;
        }
    }
}
