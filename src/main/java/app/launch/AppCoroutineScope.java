/*
 * A single app-wide coroutine scope. Its context is built once at class load from a new Job and
 * the main dispatcher of DispatcherSet, so every coroutine launched in it shares that one job.
 */
package app.launch;

import async.Async;

import kotlin.coroutines.CoroutineContext;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineDispatcher;

import dispatchers.DispatcherSet;

public final class AppCoroutineScope implements CoroutineScope {
    public static final AppCoroutineScope INSTANCE = new AppCoroutineScope();

    /** The same scope, under the name Kotlin callers use. */
    public static final AppCoroutineScope scope = INSTANCE;

    public static final CoroutineContext context;

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    static {
        // Static initializers run in textual order, so INSTANCE exists before this block sets
        // context; getCoroutineContext returns null only if it is called during class
        // initialization.
        Job job = CoroutineLauncher.newJob();
        CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        context = Async.createScope(job, DispatcherSet.INSTANCE.main);
    }
}
