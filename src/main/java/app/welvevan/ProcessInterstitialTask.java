package app.welvevan;

import android.app.Activity;
import android.os.SystemClock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.NoWhenBranchMatchedException;

import app.ads2.AdLoadEmpty;
import app.ads2.AdLoadIdle;
import app.ads2.AdPlacement;
import app.ads2.AdSlot;
import app.ads2.Enabled;
import app.ads2.SuspendCallbackBase;
import app.ads2.TimedValue;


import app.ads2.AdState;

import kotlinx.coroutines.Job;

import app.di.DependencyResolver;
import app.di.ServiceHolder;

import app.lock.screen.ProcessLifecycleObserver;

import app.model.AdConfig;

public final class ProcessInterstitialTask extends SuspendCallbackBase {
    public static boolean initialized;
    public static TimedValue currentTask;
    public static Job adState;
    /**
     * INSTANCE is built before the static block runs, so anything on the constructor path sees
     * tracker and throttle as null and startTimeMs as 0.
     */
    public static final ProcessInterstitialTask INSTANCE = new ProcessInterstitialTask(AdPlacement.ProcessInterstitial);
    /** The same instance, under the name the Kotlin callers use. */
    public static final ProcessInterstitialTask instance = INSTANCE;
    public static long startTimeMs;
    public static final ActivityTracker tracker;
    public static final ProcessLifecycleObserver throttle;

    static {
        // Class initialization fails when the resolver already yields a value
        if (new DependencyResolver(ServiceHolder.class).resolve() != null) {
            // Once the static initializer throws, the class stays unusable, and every later access
            // fails with NoClassDefFoundError.
            throw new ClassCastException();
        }
        // elapsedRealtime is monotonic, so wall-clock changes do not shift this start time.
        startTimeMs = SystemClock.elapsedRealtime();
        tracker = new ActivityTracker(0);
        throttle = new ProcessLifecycleObserver(2);
    }

    public ProcessInterstitialTask(AdPlacement placement) {
        super(placement);
    }

    /** The process interstitial's load for the next visit, as the process observer starts it from [activity]. */
    private Activity activity;

    public ProcessInterstitialTask(Activity activity, Object completion, int kind) {
        super(AdPlacement.ProcessInterstitial);
        this.activity = activity;
    }

    /** Loads the next process interstitial; the loaded ad waits in currentTask. */
    public final Object run(Continuation<? super Unit> continuation) {
        return StartupFlowKt.loadStartupAd(activity, continuation);
    }

    /**
     * Returns null while the slot is idle or empty. Any result other than those two or Enabled
     * throws.
     */
    public final AdConfig getProcessState() {
        AdState adLoadResult = getAdLoadResult(AdSlot.ProcessInterstitial);
        if (adLoadResult.equals(AdLoadIdle.INSTANCE) || adLoadResult.equals(AdLoadEmpty.INSTANCE)) {
            return null;
        }
        if (!(adLoadResult instanceof Enabled)) {
            throw new NoWhenBranchMatchedException();
        }
        return ((Enabled) adLoadResult).adConfig;
    }
}
