package listeners;

/** Listener of the IM relation events that ImListenerRegistry dispatches: an event type and the user id it concerns. */
public interface ImEventListener {
    void onCallback(int type, long userId);

    default void onEvent(int type, long userId) {
        onCallback(type, userId);
    }
}
