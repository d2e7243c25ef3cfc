/*
 * Holds process-wide state in static fields: a shared flow created at class load, an atomic flag
 * that starts false, and a Stoppable reference.
 */
package app.launch;

import app.startup.CoroutineBuildersKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AnalyticsScreen {

    public static final MutableSharedFlow channel = CoroutineBuildersKt.createChannel(0, 0, null, 7);

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static Stoppable stoppable;
}
