/*
 * Suspension frame for RecomposerLoop.restart: resuming stores the result, sets the label's sign
 * bit to mark a resumed frame and re-enters restart with this frame, which also has a slot for a
 * tag string.
 */
package app.chat.conversation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatRepositoryRetryContinuation extends ContinuationImpl {
    public String tag;
    public int label;
    public Object result;
    public final RecomposerLoop repository;

    public ChatRepositoryRetryContinuation(RecomposerLoop chatMessageRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = chatMessageRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.restart(null, this);
    }
}
