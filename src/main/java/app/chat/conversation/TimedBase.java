package app.chat.conversation;

/**
 * Holds no fields, so constructing it leaves no state behind.
 */
public abstract class TimedBase {
    public TimedBase() {
        // The current time is read but not kept.
        System.currentTimeMillis();
    }
}
