package app.verse;

import app.events.SharedFlowHolder;

import app.startup.CoroutineBuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class VerseDefaults implements SharedFlowHolder {
    /**
     * Built once when the class loads; every reader shares this same instance.
     */
    public static final MutableSharedFlow<Object> defaultParams = CoroutineBuildersKt.createFlow(0, 0, null, 7);

    /** The devotionals that changed (liked, amened), for the verse pages showing them. */
    @Override
    public final Flow<Object> getEvents() {
        return defaultParams;
    }
}
