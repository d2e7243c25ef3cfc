/*
 * Suspension frame for ChatViewModel.fetchHistory that holds the view model, the resume value and
 * the state label.
 */
package app.chat.conversation;

import conversation.ChatViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatViewModelContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChatViewModel owner;

    public ChatViewModelContinuation(ChatViewModel chatViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchHistory = this.owner.fetchHistory(this);
        // Both branches return the same object, so the suspension marker and a finished result
        // each pass straight back to the caller.
        return fetchHistory == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchHistory : fetchHistory;
    }
}
