/*
 * Supplies view-model plumbing from the captured activity. Index 0 yields its ViewModelStore, and
 * every other index yields its default creation extras.
 */
package app.chat.ui;

import amen.blessed.app.messages.internal.conversation.ConversationActivity;

import kotlin.jvm.functions.Function0;

public final class ConversationStoreProvider implements Function0 {
    public final int providerIndex;
    public final ConversationActivity activity;

    public ConversationStoreProvider(ConversationActivity activity, int providerIndex) {
        this.providerIndex = providerIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Negative or larger indices behave like 1 and return the creation extras.
        switch (this.providerIndex) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
