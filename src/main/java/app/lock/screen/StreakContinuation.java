/*
 * Holds loadPageState's working values between calls: a view model, a date-time, a Streak, an int,
 * the latest result and a label.
 */
package app.lock.screen;

public final class StreakContinuation extends y8.u2bd_2 {
    public LockScreenViewModel L$0;
    public LockScreenDateTime L$1;
    public Streak L$2;
    public int I$0;
    public Object result;
    public int label;
    public final LockScreenViewModel this$0;

    public StreakContinuation(LockScreenViewModel viewModel, y8.u2bd_2 completion) {
        super(completion);
        this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its other bits, then re-enters loadPageState
        // with this same object and returns whatever it returns.
        label |= 0x80000000;
        return this$0.loadPageState(this);
    }
}
