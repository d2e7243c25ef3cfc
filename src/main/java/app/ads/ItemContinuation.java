/*
 * Resumes InboxThreadsLoader.fetchMessageRequestThread: invokeSuspend keeps the resumed result,
 * sets the sign bit of label rather than flag, and returns the re-entered call's value unwrapped.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ItemContinuation extends ContinuationImpl {
    public Object savedEntry;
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
        this.label |= Integer.MIN_VALUE;
        return this.loader.fetchMessageRequestThread(this);
    }
}
