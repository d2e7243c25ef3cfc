/*
 * Supplier that builds a new FeedbackViewModelFactory bound to the stored activity on every
 * invoke; nothing is cached, so each call yields a distinct factory.
 */
package app.room.feedback;

import amen.blessed.app.room.internal.feedback.ChatroomFeedbackActivity;

import kotlin.jvm.functions.Function0;

public final class FeedbackViewModelFactory2 implements Function0 {
    public final ChatroomFeedbackActivity activity;

    public FeedbackViewModelFactory2(ChatroomFeedbackActivity chatroomFeedbackActivity) {
        this.activity = chatroomFeedbackActivity;
    }

    @Override
    public final Object invoke() {
        return new FeedbackViewModelFactory(this.activity);
    }
}
