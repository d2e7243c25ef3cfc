/*
 * Holds the locals of CacheRepository.load, such as fileName, context and provider, across a
 * suspension, and re-enters load on resume.
 */
package app.cache;

import android.content.Context;

import bible.BibleViewModel;

import coroutines.Continuation2;

/** Continuation for {@link CacheRepository#load}. */
public final class LoadContinuation extends Continuation2 {

    public final CacheRepository owner;
    public Object result;
    public int state;
    public String fileName;
    public Context context;
    public BibleViewModel scope;
    public CacheDirProvider provider;

    public LoadContinuation(CacheRepository owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags a resume. load gets only this object, because its three other
        // arguments are null.
        this.state |= Integer.MIN_VALUE;
        return owner.load(null, null, null, this);
    }
}
