/*
 * Runs a ConsentInfoUpdater for the given activity inside withContext on
 * DispatcherSet.instance.pendingJobB, suspending the caller until it finishes. A static entry
 * point and an instance entry point do the same work.
 */
package app.welvevan;

import android.app.Activity;

import kotlin.coroutines.CoroutineContext;
import app.coroutine.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import app.coroutine.SuspendLambda;
import kotlin.coroutines.Continuation;

import app.dispatch.DispatcherSet;

public final class ConsentFormHelper {
    public static Object showConsentForm(final Activity activity, SuspendLambda continuation) {
        CoroutineContext mainContext = CoroutineDispatchers.main;
        // Each call builds a fresh ConsentInfoUpdater with a null second argument, so calls share
        // no updater.
        return CoroutineLauncher.withContext(DispatcherSet.instance.pendingJobB, new ConsentInfoUpdater(activity, null), continuation);
    }

    /** Updates the consent information for [activity] on the main thread; true when it succeeded. */
    public Object showConsentForm(final Activity activity, Continuation<? super Boolean> continuation) {
        return CoroutineLauncher.withContext(DispatcherSet.instance.pendingJobB, new ConsentInfoUpdater(activity, null), (Continuation) continuation);
    }
}
