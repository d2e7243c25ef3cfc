package app.ui.compose;

import app.bible.BiblePageActionViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each call builds a new BillingConnector (kind 0) from the stored view state and scopeIndex, so repeated calls
 * start separate tasks in the same scope rather than reusing one.
 */
public final class LaunchBlessingLambda implements Function0 {
    public final CoroutineScope index;
    public final BiblePageActionViewState request;
    public final int scopeIndex;

    public LaunchBlessingLambda(CoroutineScope logger, BiblePageActionViewState manager, int id) {
        this.index = logger;
        this.request = manager;
        this.scopeIndex = id;
    }

    @Override
    public final Object invoke() {
        CoroutineScope scope = this.index;
        BiblePageActionViewState callback = this.request;
        z9.u2bfu2bf_2.ʽʽ(scope, null, null, new BillingConnector(callback, this.scopeIndex, 0), 3);
        return Unit.INSTANCE;
    }
}
