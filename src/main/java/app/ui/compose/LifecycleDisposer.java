/*
 * Tears down player and timer work when a disposable effect leaves composition. It disables the
 * Bible state, cancels and clears that state's two jobs, and seeks back to the default duration.
 * It then cancels the shared challenge timeout and finally detaches the font-size observer from
 * the lifecycle.
 */
package app.ui.compose;

import androidx.lifecycle.LifecycleOwner;

import app.bible.BibleEmptyState;
import app.bible.PlayerViewModel;
import app.challenge.ChallengeGate;
import reminder.permission.event.ReminderPermissionEvent;
import app.event.UiEvent;
import androidx.compose.runtime.DisposableEffectResult;
import kotlinx.coroutines.Job;

public final class LifecycleDisposer implements DisposableEffectResult {
    public final LifecycleOwner lifecycleOwner;
    public final FontSizeObserver observer;
    public final UiEvent host;
    public final BibleEmptyState state;

    public LifecycleDisposer(BibleEmptyState viewModel, UiEvent reminderHost, LifecycleOwner lifecycleOwner, FontSizeObserver observer) {
        this.state = viewModel;
        this.host = reminderHost;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        BibleEmptyState bible = this.state;
        bible.enabled = false;
        Job timer = bible.listenJob;
        // Each job is cancelled only when present and its field is then nulled, so a repeated
        // dispose finds nothing left to cancel.
        if (timer != null) {
            timer.cancel(null);
        }
        bible.listenJob = null;
        Job pending = bible.contentJob;
        if (pending != null) {
            pending.cancel(null);
        }
        bible.contentJob = null;
        long defaultSeconds = PlayerViewModel.getDefaultDurationSeconds();
        bible.seekTo(defaultSeconds);
        ((ReminderPermissionEvent) this.host).getClass();
        // timeoutJob is a static field on ChallengeGate, so the job cancelled here is shared state
        // rather than something this instance owns.
        Job timeoutJob = ChallengeGate.timeoutJob;
        if (timeoutJob != null) {
            timeoutJob.cancel(null);
        }
        ChallengeGate.timeoutJob = null;
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
