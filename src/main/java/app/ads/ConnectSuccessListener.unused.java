// R8 merged this case (another feature's reconnect handler, for a ConnectionWorker) into ConnectSuccessListener; nothing in this program constructs it with that flag, so it stays out of the build
package app.ads;

import worker.ConnectionWorker;
import worker.ConnectionWorkerLambda;

            default:
                ConnectionWorker worker = (ConnectionWorker) this.viewModel;
                // As above: only the call that flips connectPending from true to false resets
                // state and launches the worker lambda.
                if (worker.connectPending.compareAndSet(true, false)) {
                    worker.resetState();
                    u2bfu2bf_2.ʽʽ(
                            AppCoroutineScope.INSTANCE,
                            u1d54u1d54_2.ʻ,
                            null,
                            new ConnectionWorkerLambda(worker, null, 1),
                            2);
                    return;
                }
                return;
