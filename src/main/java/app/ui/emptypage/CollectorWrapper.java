/*
 * Wraps each downstream collector in an ItemCountCollector built with the captured LazyListState
 * and a mode, then collects the upstream flow into it. Flags 0 and 1 give modes 0 and 1, and any
 * other flag gives mode 2, so flag 5 behaves like flag 2. Every collect call starts a new
 * collection of the upstream.
 */
package app.ui.emptypage;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;


/**
 * Flow that collects the upstream through an {@link ItemCountCollector} in the given mode.
 */
public final class CollectorWrapper implements Flow {
    public final int flag;
    public final Flow upstream;
    public final LazyListState scope;

    public CollectorWrapper(Flow upstream, LazyListState scope, int i) {
        this.flag = i;
        this.upstream = upstream;
        this.scope = scope;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.flag) {
            case 0:
                ItemCountCollector collector2 = new ItemCountCollector(collector, this.scope, 0);
                Object collect = this.upstream.collect(collector2, continuation);
                // While the upstream collect is suspended, its marker is handed back. Once it
                // completes, collect returns Unit and discards the upstream's own result.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                ItemCountCollector collector3 = new ItemCountCollector(collector, this.scope, 1);
                Object collect3 = this.upstream.collect(collector3, continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            default:
                ItemCountCollector collector4 = new ItemCountCollector(collector, this.scope, 2);
                Object collect5 = this.upstream.collect(collector4, continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
        }
    }
}
