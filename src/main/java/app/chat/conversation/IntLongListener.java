/*
 * Adapts a callback taking an int and a long to one of two targets chosen by kind: kind 0 sets the
 * follow status on a message request's chat, and every other kind forwards to a
 * CallbackDispatcher.
 */
package app.chat.conversation;

import conversation.ChatViewModel;
import app.blessed.lambdas.ImCallbackListener;
import app.dispatch8.CallbackDispatcher;
import app.tags.DebugLog;
import app.tags.TagFormatter;

public final class IntLongListener implements ImCallbackListener {
    public final int kind;
    public final Object target;

    public IntLongListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // app.blessed.lambdas.ImCallbackListener
    public final void onCallback(int i, long j) {
        switch (this.kind) {
            case 0:
                MessageRequest messageRequest = (MessageRequest) this.target;
                // Only the answer to this request is applied.
                if (j == messageRequest.timestamp) {
                    ChatViewModel chatViewModel = messageRequest.getChat();
                    DebugLog.INSTANCE.getClass();
                    // The int code passes through TagFormatter.format before it becomes the chat's
                    // follow status.
                    chatViewModel.setFollowStatus(TagFormatter.format(i));
                    return;
                }
                return;
            default:
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.target;
                // The long comes first and the int second here, the reverse of onCallback's
                // parameter order.
                callbackDispatcher.invoke(j, i);
                return;
        }
    }
}
