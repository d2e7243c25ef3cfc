package app.launch;

import async.Async;

import compose.ComposeContext;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.JobHandle;

import dispatch.TaskDispatcher;

import dispatchers.DispatcherSet;

/**
 * Process-wide scope singleton. Its context is built once, in the static block, and never
 * replaced.
 */
public final class AppCoroutineScope implements CoroutineScope {
    public static final AppCoroutineScope INSTANCE = new AppCoroutineScope();

    public static final ComposeContext context;

    @Override
    public final ComposeContext getCoroutineContext() {
        return context;
    }

    static {
        JobHandle job = CoroutineLauncher.newJob();
        TaskDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        // Work launched in this scope runs on the main dispatcher under one shared job.
        context = Async.createScope(job, DispatcherSet.INSTANCE.main);
    }
}
