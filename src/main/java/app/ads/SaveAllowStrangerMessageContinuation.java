/*
 * Resumes MessagesViewModel.saveAllowStrangerMessage: the resumed result is stored in state, flag
 * gets its sign bit set to mark a resume, and the method's own return value, suspended marker or
 * not, is passed straight back.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveAllowStrangerMessageContinuation extends ContinuationImpl {
    public int flag;
    public Object state;
    public final MessagesViewModel viewModel;

    public SaveAllowStrangerMessageContinuation(MessagesViewModel vm, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = vm;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.state = result;
        this.flag |= Integer.MIN_VALUE;
        return this.viewModel.saveAllowStrangerMessage(this);
    }
}
