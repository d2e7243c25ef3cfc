package app.welvevan;

import android.app.Activity;

import app.coroutine.CoroutineContext;
import app.coroutine.CoroutineDispatchers;
import app.coroutine.CoroutineLauncher;
import app.coroutine.SuspendLambda;

import app.dispatch.DispatcherSet;

public final class ConsentFormHelper {
    public static Object showConsentForm(final Activity activity, SuspendLambda continuation) {
        CoroutineContext mainContext = CoroutineDispatchers.main;
        // ConsentInfoUpdater is built from the given activity with a null second argument, and it
        // runs under pendingJobB.
        return CoroutineLauncher.withContext(DispatcherSet.instance.pendingJobB, new ConsentInfoUpdater(activity, null), continuation);
    }
}
