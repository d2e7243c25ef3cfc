/*
 * Supplier that builds a new ConversationViewModelFactory for the captured activity on each
 * invoke, so no factory instance is shared between calls.
 */
package app.chat.ui;

import amen.blessed.app.messages.internal.conversation.ConversationActivity;

import kotlin.jvm.functions.Function0;

public final class ConversationFactory implements Function0 {
    public final ConversationActivity activity;

    public ConversationFactory(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new ConversationViewModelFactory(this.activity);
    }
}
