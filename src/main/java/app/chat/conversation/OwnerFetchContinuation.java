package app.chat.conversation;

import androidx.appcompat.widget.u1d54_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for the owner's ʻʻ; whatever it returns, suspend marker included, is passed
 * back unwrapped.
 */
public final class OwnerFetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final u1d54_2 owner;

    public OwnerFetchContinuation(u1d54_2 chatFragment, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.ʻʻ(null, this);
    }
}
