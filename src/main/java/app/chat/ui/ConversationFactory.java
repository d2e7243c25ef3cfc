package app.chat.ui;

import amen.blessed.app.messages.internal.conversation.ConversationActivity;

import functions.ActionCallback;

/**
 * Each invoke builds a new ConversationViewModelFactory tied to the same activity.
 */
public final class ConversationFactory implements ActionCallback {
    public final ConversationActivity activity;

    public ConversationFactory(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new ConversationViewModelFactory(this.activity);
    }
}
