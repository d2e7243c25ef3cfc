/*
 * Resumes CacheRepository.process, keeping only the resumed result and a state value.
 */
package app.cache;

import coroutines.Continuation2;

/** Continuation for {@link CacheRepository#process}. */
public final class ProcessContinuation extends Continuation2 {

    public final CacheRepository owner;
    public Object result;
    public int state;

    public ProcessContinuation(CacheRepository owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks re-entry, and process gets its data through this object
        // alone.
        this.state |= Integer.MIN_VALUE;
        return owner.process(null, null, null, this);
    }
}
