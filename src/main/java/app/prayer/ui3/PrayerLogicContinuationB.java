/*
 * The resume state for a suspended call to PrayerViewModel2.resumeRecordingPlayback. On
 * resumption, invokeSuspend stores the result, sets the label's sign bit and calls that method
 * again, passing itself.
 */
package app.prayer.ui3;

import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel2;
import coroutines.Continuation2;

public final class PrayerLogicContinuationB extends Continuation2 {
    public final PrayerViewModel2 logic;
    public Object result;
    public int label;

    public PrayerLogicContinuationB(PrayerViewModel2 logic, Continuation2 completion) {
        super(completion);
        this.logic = logic;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set and the lower bits are kept, so a label of 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return PrayerViewModel2.resumeRecordingPlayback(logic, this);
    }
}
