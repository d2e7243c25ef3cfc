/*
 * Continuation state for LantaRenLauncher.enterRoom, holding one string, two booleans, the last
 * result and a label. invokeSuspend stores the result, sets the label's sign bit, then calls
 * enterRoom with null and false arguments and itself as continuation.
 */
package analytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleReminderContinuation extends ContinuationImpl {

    public String L$0;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public int label;
    public final LantaRenLauncher this$0;

    public ScheduleReminderContinuation(final LantaRenLauncher this$0, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.enterRoom(null, null, null, false, false, this);
    }
}
