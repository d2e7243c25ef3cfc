package app.streak.calendar;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds resume state for the suspending loadCalendar call.
 */
public final class StreakViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StreakCalendarViewModel this$0;

    public StreakViewModelContinuation(StreakCalendarViewModel streakCalendarViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = streakCalendarViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets loadCalendar recognise and reuse this continuation instead
        // of making a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCalendar(this);
    }
}
