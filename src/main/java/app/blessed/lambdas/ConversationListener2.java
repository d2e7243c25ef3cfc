package app.blessed.lambdas;

import java.util.List;

public interface ConversationListener2 extends ListenerBase {
    /**
     * onCustomData is optional. The three message callbacks must be implemented, and each takes a
     * raw List.
     */
    default void onCustomData(String groupId, String data) {
    }

    void onMessagesRevoked(List msgIds);

    void onMessagesUpdated(List messages);

    void onNewMessages(List messages);
}
