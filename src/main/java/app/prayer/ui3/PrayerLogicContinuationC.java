/*
 * The resume state for a suspended call to PrayerViewModel2.runPrayerTimer. On resumption,
 * invokeSuspend stores the result, sets the label's sign bit and calls runPrayerTimer again,
 * passing itself.
 */
package app.prayer.ui3;

import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel2;
import coroutines.Continuation2;

public final class PrayerLogicContinuationC extends Continuation2 {
    public final PrayerViewModel2 logic;
    public Object result;
    public int label;

    public PrayerLogicContinuationC(PrayerViewModel2 logic, Continuation2 completion) {
        super(completion);
        this.logic = logic;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set and the lower bits are kept, so a label of 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return PrayerViewModel2.runPrayerTimer(logic, this);
    }
}
