/*
 * Adds a restartable refresh coroutine on top of PagingViewModel. The constructor sets up a lazily
 * created messages value and launches a startup coroutine in the view-model scope. Each
 * clearResources call cancels whatever refreshJob holds, launches a new
 * LiveSessionViewModelCoroutine into that field, and then runs the parent's cleanup.
 */
package app.chat.session;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Job;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.blessed.lambdas.LoginStatusSupplier;

import app.launcher.ScopeContinuation;

public abstract class CancellableViewModel extends PagingViewModel {

    public Job refreshJob;

    public boolean active;
    public final Lazy messages;

    public CancellableViewModel() {
        this.messages = LazyKt.lazy(new LoginStatusSupplier(25));

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ScopeContinuation(this, null, 12), 3);
    }

    // Restarts the refresh job, cancelling the previous one
    @Override
    public void clearResources() {
        Job currentJob = this.refreshJob;
        if (currentJob != null) {
            currentJob.cancel(null);
        }

        // Keeping the launched job in refreshJob is what lets the next clearResources call cancel
        // it before starting another.
        this.refreshJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
         new LiveSessionViewModelCoroutine(this, null, 1), 3);
        super.clearResources();
    }
}
