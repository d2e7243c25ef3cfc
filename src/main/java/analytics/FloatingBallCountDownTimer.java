/*
 * Countdown timer tied to a HomeTodayScreen that ticks every second and acts only when it
 * finishes. If GlobalState is not yet loaded, it launches a suspend task on the lifecycle's
 * coroutine scope. Otherwise it resets the screen's timer and then calls schedulePoll with false
 * for the same lifecycle.
 */
package analytics;

import android.os.CountDownTimer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import app.api.ApiService2;
import app.launch.GlobalState;
import app.prayer.ui3.SuspendTaskLambda;
import coroutines.CoroutineLauncher;

public final class FloatingBallCountDownTimer extends CountDownTimer {
    public final Lifecycle lifecycle;
    public final HomeTodayScreen owner;

    public FloatingBallCountDownTimer(HomeTodayScreen screen, Lifecycle lifecycle, long millisInFuture) {
        // The interval is fixed at 1000 ms. For example, millisInFuture 5000 makes onFinish fire
        // about five seconds after start.
        super(millisInFuture, 1000L);
        this.owner = screen;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        HomeTodayScreen screen = this.owner;
        ApiService2 service2 = HomeTodayScreen.events;
        if (!GlobalState.loaded) {
            Lifecycle lifecycle = this.lifecycle;
            // The task is launched in the coroutine scope of the lifecycle the timer was given.
            CoroutineLauncher.launch(
                    LifecycleKt.getCoroutineScope(lifecycle),
                    null,
                    null,
                    new SuspendTaskLambda(lifecycle, screen, null, 18),
                    3
            );
        } else {
            // The reset comes before schedulePoll, the same order FloatingBallLifecycleAction
            // uses.
            screen.resetTimer();
            screen.schedulePoll(false, this.lifecycle);
        }
    }
}
