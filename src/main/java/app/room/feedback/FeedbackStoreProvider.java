/*
 * Supplies, as Function0 values, either the view model store or the default creation extras of a
 * ChatroomFeedbackActivity.
 */
package app.room.feedback;

import amen.blessed.app.room.internal.feedback.ChatroomFeedbackActivity;

import kotlin.jvm.functions.Function0;

public final class FeedbackStoreProvider implements Function0 {
    // 0 supplies the view model store, anything else the creation extras.
    public final int variant;
    public final ChatroomFeedbackActivity activity;

    public FeedbackStoreProvider(ChatroomFeedbackActivity chatroomFeedbackActivity, int i) {
        this.variant = i;
        this.activity = chatroomFeedbackActivity;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached: each invoke reads from the activity again, so every call returns
        // whatever store or extras the activity holds at that moment.
        switch (this.variant) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
