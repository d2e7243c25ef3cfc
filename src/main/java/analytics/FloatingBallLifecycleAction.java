/*
 * Zero-argument action bound to a HomeTodayScreen and a lifecycle. It resets the screen's timer,
 * then calls schedulePoll with false for that lifecycle, and returns Unit.
 */
package analytics;

import androidx.lifecycle.Lifecycle;
import app.api.ApiService2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FloatingBallLifecycleAction implements Function0 {
    public final Lifecycle lifecycle;
    public final HomeTodayScreen owner;

    public FloatingBallLifecycleAction(HomeTodayScreen screen, Lifecycle lifecycle) {
        this.owner = screen;
        this.lifecycle = lifecycle;
    }

    @Override
    public final Object invoke() {
        HomeTodayScreen screen = this.owner;
        ApiService2 service2 = HomeTodayScreen.events;
        // This is the same reset-then-schedule sequence as the loaded branch of
        // FloatingBallCountDownTimer.onFinish.
        screen.resetTimer();
        screen.schedulePoll(false, this.lifecycle);
        return Unit.INSTANCE;
    }
}
