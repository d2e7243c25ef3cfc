/*
 * Suspension frame for RecomposerLoop.fetchWithKey that holds the repository, the resume value and
 * the state label; resuming calls fetchWithKey again with null as its second argument, so this
 * frame supplies the saved state.
 */
package app.chat.conversation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatRepositoryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RecomposerLoop repository;

    public ChatRepositoryContinuation(RecomposerLoop chatMessageRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = chatMessageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed, the coroutine convention that lets the callee
        // tell it apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object fetchWithKey = RecomposerLoop.fetchWithKey(this.repository, null, this);
        return fetchWithKey == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchWithKey : fetchWithKey;
    }
}
