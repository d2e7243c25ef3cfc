/*
 * Resumption frame for WelcomeViewModel.loadGuidePages$blessed_app: on resume it records the
 * result, sets the sign bit of suspendFlags and calls that method again with itself.
 */
package app.bible;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public BiblePage page;
    public Object result;
    public int suspendFlags;
    public final WelcomeViewModel owner;

    public FetchContinuation(WelcomeViewModel welcomeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = welcomeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.loadGuidePages$blessed_app(this);
    }
}
