/*
 * Resumes CacheRepository.store, keeping the resumed result, a state value and the file across the
 * suspension.
 */
package app.cache;

import app.syvetia.detail.WidgetSyncCoroutine;

import coroutines.Continuation2;

/** Continuation for {@link CacheRepository#store}. */
public final class StoreContinuation extends Continuation2 {

    public final CacheRepository owner;
    public Object result;
    public int state;
    public WidgetSyncCoroutine file;

    public StoreContinuation(CacheRepository owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // With the sign bit set, store is re-entered with null arguments and reads from this
        // object.
        this.state |= Integer.MIN_VALUE;
        return owner.store(null, null, null, null, this);
    }
}
