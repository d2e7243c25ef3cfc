/*
 * Picks one of two kinds of target by flag and runs a one-time follow-up on it when a connection
 * succeeds. In both branches an atomic boolean on the target acts as a one-shot marker. Only a
 * success that arrives while the marker is true runs the follow-up, and later successes return at
 * once. The follow-up calls hideLoading or resetState. It then hands the app-wide coroutine scope,
 * the IO dispatcher and a new lambda over the target to u2bfu2bf_2.ʽʽ.
 */
package app.ads;

import app.api.BaseViewModel;

import app.blessed.lambdas.ConnectListener;

import app.launch.AppCoroutineScope;

import worker.ConnectionWorker;
import worker.ConnectionWorkerLambda;

import z9.u2bfu2bf_2;
import kotlinx.coroutines.Dispatchers;

/**
 * Handles a successful reconnect for the view model given at construction.
 */
public final class ConnectSuccessListener implements ConnectListener {
    public final int flag;
    public final BaseViewModel viewModel;

    public ConnectSuccessListener(BaseViewModel baseVM, int i) {
        this.flag = i;
        this.viewModel = baseVM;
    }

    @Override
    public final void onConnectSuccess() {
        // Flag 0 expects a MessagesViewModel; a view model of another type throws
        // ClassCastException.
        switch (this.flag) {
            case 0:
                MessagesViewModel msgVM = (MessagesViewModel) this.viewModel;
                // compareAndSet(true, false) tests and clears the marker in one step, so two
                // success callbacks racing each other cannot both reach hideLoading and start the
                // sync.
                if (msgVM.isLoading.compareAndSet(true, false)) {
                    msgVM.hideLoading();
                    u2bfu2bf_2.ʽʽ(
                            AppCoroutineScope.INSTANCE,
                            Dispatchers.getIO(),
                            null,
                            new ContactListSyncLambda(msgVM, null, 1),
                            2);
                    return;
                }
                return;
            default:
                // Any flag other than 0 needs a ConnectionWorker here; another view model type
                // makes this cast throw ClassCastException.
                ConnectionWorker worker = (ConnectionWorker) this.viewModel;
                if (worker.connectPending.compareAndSet(true, false)) {
                    worker.resetState();
                    u2bfu2bf_2.ʽʽ(
                            AppCoroutineScope.INSTANCE,
                            Dispatchers.getIO(),
                            null,
                            new ConnectionWorkerLambda(worker, null, 1),
                            2);
                    return;
                }
                return;
        }
    }
}
