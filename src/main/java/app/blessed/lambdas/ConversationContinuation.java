/*
 * Holds resumption state for ConversationRepository.loadConversation. When resumed, invokeSuspend
 * stores the incoming value in result and sets the sign bit of label while keeping its lower bits.
 * It then calls loadConversation again with null and this object, and returns whatever that call
 * gives back.
 */
package app.blessed.lambdas;

import com.tencent.imsdk.v2.V2TIMConversation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConversationContinuation extends ContinuationImpl {
    public V2TIMConversation conversation;
    public int label;
    public Object result;

    public ConversationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        ConversationRepository conversationRepository = ConversationRepository.INSTANCE;
        return ConversationRepository.loadConversation(null, this);
    }
}
