/*
 * Keeps the suspended state of CacheRepository.fetch and re-enters fetch when it is resumed.
 */
package app.cache;

import bible.BibleViewModel;

import coroutines.Continuation2;

/** Continuation for {@link CacheRepository#fetch}. */
public final class FetchContinuation extends Continuation2 {

    public final CacheRepository owner;
    public Object result;
    public int state;
    public Object first;
    public String fileName;
    public BibleViewModel scope;
    public Object second;

    public FetchContinuation(CacheRepository owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of state to mark a resume. It then calls fetch with null arguments, so
        // fetch can only get its data from this object.
        this.state |= Integer.MIN_VALUE;
        return owner.fetch(null, null, null, this);
    }
}
