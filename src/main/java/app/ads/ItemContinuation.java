package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import u2beu1d35.u2bcu2bc_2;

public final class ItemContinuation extends ContinuationImpl {
    public u2bcu2bc_2 savedEntry;
    public int flag;
    public Object result;
    public int label;
    public final InboxThreadsLoader loader;

    public ItemContinuation(InboxThreadsLoader storeRef, ContinuationImpl continuation) {
        super(continuation);
        this.loader = storeRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Here the sign bit is set on label, not flag, before re-entering
        // fetchMessageRequestThread; result keeps the resumed value.
        this.label |= Integer.MIN_VALUE;
        return this.loader.fetchMessageRequestThread(this);
    }
}
