package app.launch;

import app.startup.CoroutineBuildersKt;
import app.startup.CoroutineJob;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide static state: a shared channel, a once-only initialization flag and the current
 * Stoppable.
 */
public abstract class AnalyticsScreen {

    public static final CoroutineJob channel = CoroutineBuildersKt.createChannel(0, 0, null, 7);

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static Stoppable stoppable;
}
