package z9;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * R8-renamed kotlinx.coroutines.CancellableContinuationImpl, as suspendCancellableCoroutine builds it:
 * (resumeMode, delegate), then ᵎ = initCancellability() and ᴵ = getResult().
 */
public class u5d9_2<T> extends CancellableContinuationImpl<T> {
    public u5d9_2(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }

    public final void ᵎ() {
        initCancellability();
    }

    public final Object ᴵ() {
        return getResult();
    }
}
