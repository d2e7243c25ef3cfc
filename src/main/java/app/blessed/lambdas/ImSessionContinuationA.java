/*
 * Holds the suspended state of ConversationRepository.loadGroupMessages; on resumption it saves
 * the incoming value, flags itself and calls that method again with null arguments and itself.
 */
package app.blessed.lambdas;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.ResultBoxKt;

public final class ImSessionContinuationA extends y8.u2bd_2 {

    public ImSessionContinuationA(ConversationRepository conversationRepository, y8.u2bd_2 continuation2) {
        super(continuation2);
        this.owner = conversationRepository;
    }

    public Object result;
    public int labelFlags;
    public final ConversationRepository owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing in Integer.MIN_VALUE sets only the sign bit, e.g. a labelFlags of 2 becomes
        // 0x80000002, leaving the lower bits intact.
        this.labelFlags |= Integer.MIN_VALUE;
        Object loadGroupMessages = this.owner.loadGroupMessages(null, null, this);
        // The suspension marker is returned as it is, and any other result is wrapped in
        // a Result.
        return loadGroupMessages == CoroutineSingletons.COROUTINE_SUSPENDED ? loadGroupMessages : ResultBoxKt.boxResult(loadGroupMessages);
    }
}
