/*
 * Bridges two named tasks to coroutine work: kind 0 is registered as "adCloseCurrentPage" and any
 * other kind as "completeTask". The constructor resolves a TaskChannel through DependencyResolver.
 * handle runs the matching suspend lambda on DispatcherSet's dispatcher and passes the caller's
 * continuation, so the result comes back when that lambda finishes.
 */
package app.bridge;

import app.channel.TaskChannel;
import kotlin.coroutines.CoroutineContext;
import app.di.DependencyResolver;
import app.dispatch.DispatcherSet;
import app.launcher.CoroutineDispatchers;
import app.launcher.CoroutineLauncher;
import kotlinx.coroutines.Job;
import app.coroutine.SwitchingSuspendLambda;
import app.task.TaskServiceBase;
import app.tasklambda.TaskSuspendLambda;
import kotlin.coroutines.Continuation;

public final class TaskService extends TaskServiceBase {
    /**
     * Picks both the name that name() reports and the lambda that handle runs; only 0 is tested,
     * so every other value behaves like 1.
     */
    public final int kind;
    public final TaskChannel channel;
    public Job job;

    public TaskService(int i) {
        this.kind = i;
        switch (i) {
            case 1: {
                this.channel = (TaskChannel) new DependencyResolver(TaskChannel.class).resolve();
                break;
            }
            default: {
                this.channel = (TaskChannel) new DependencyResolver(TaskChannel.class).resolve();
                break;
            }
        }
    }

    @Override // app.task.TaskServiceBase
    public final String name() {
        int i = this.kind;
        return i == 0 ? "adCloseCurrentPage" : "completeTask";
    }

    @Override // app.task.TaskServiceBase
    public final Object handle(String str, Continuation continuation2) {
        CoroutineContext coroutineContext;
        int i = this.kind;
        if (i == 0) {
            coroutineContext = CoroutineDispatchers.DEFAULT_CONTEXT;
            // The kind 0 lambda is built without str, so the incoming string plays no part in this
            // task.
            return CoroutineLauncher.withContext(DispatcherSet.INSTANCE.dispatcher, new SwitchingSuspendLambda(this, null, 12), continuation2);
        }
        coroutineContext = CoroutineDispatchers.DEFAULT_CONTEXT;
        return CoroutineLauncher.withContext(DispatcherSet.INSTANCE.dispatcher, new TaskSuspendLambda(this, str, null, 10), continuation2);
    }
}
