package app.ui.compose;

import androidx.lifecycle.LifecycleOwner;

import app.bible.BibleEmptyState;
import app.bible.PlayerViewModel;
import app.challenge.ChallengeGate;
import reminder.permission.event.ReminderPermissionEvent;
import host.Host;
import runtime.DisposableHandle;
import coroutines.CancellableJob;

/**
 * Disposal handle: stops the state's jobs, seeks to the default duration, cancels the challenge
 * timeout and detaches the observer.
 */
public final class LifecycleDisposer implements DisposableHandle {
    public final LifecycleOwner lifecycleOwner;
    public final FontSizeObserver observer;
    public final Host host;
    public final BibleEmptyState state;

    public LifecycleDisposer(BibleEmptyState viewModel, Host reminderHost, LifecycleOwner lifecycleOwner, FontSizeObserver observer) {
        this.state = viewModel;
        this.host = reminderHost;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        BibleEmptyState bible = this.state;
        // The flag is cleared before the jobs are cancelled, so code that checks it stops treating
        // the state as live.
        bible.active = false;
        CancellableJob timer = bible.timerJob;
        if (timer != null) {
            timer.cancel(null);
        }
        bible.timerJob = null;
        CancellableJob pending = bible.pendingJob;
        if (pending != null) {
            pending.cancel(null);
        }
        bible.pendingJob = null;
        int defaultSeconds = PlayerViewModel.getDefaultDurationSeconds();
        bible.seekTo(defaultSeconds);
        ((ReminderPermissionEvent) this.host).getClass();
        // The timeout job is a static field, so cancelling it here affects every holder, not just
        // this instance.
        CancellableJob timeoutJob = ChallengeGate.timeoutJob;
        if (timeoutJob != null) {
            timeoutJob.cancel(null);
        }
        ChallengeGate.timeoutJob = null;
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
