/*
 * Listener for message events. Implementers must handle new, updated and revoked messages, while
 * onCustomData defaults to doing nothing.
 */
package app.blessed.lambdas;

import chat.ChatMessage;
import java.util.List;

public interface ConversationListener2 extends ListenerBase {
    default void onCustomData(String groupId, String data) {
    }

    void onMessagesRevoked(List<MessageKey> msgIds);

    void onMessagesUpdated(List<ChatMessage> messages);

    void onNewMessages(List<ChatMessage> messages);
}
