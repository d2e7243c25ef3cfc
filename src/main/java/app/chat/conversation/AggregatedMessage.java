/*
 * Pairs a list of messages with a timestamp in milliseconds, and uses both fields for equality,
 * hashing and the text form.
 */
package app.chat.conversation;

import java.util.ArrayList;

public final class AggregatedMessage {
    public final long timestampInMillis;
    public final ArrayList messages;

    public AggregatedMessage(ArrayList list, long j) {
        this.timestampInMillis = j;
        this.messages = list;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another AggregatedMessage with the same timestamp and an equal list, which
        // ArrayList.equals compares element by element.
        return this == obj || ((obj instanceof AggregatedMessage) && this.timestampInMillis == ((AggregatedMessage) obj).timestampInMillis && this.messages.equals(((AggregatedMessage) obj).messages));
    }

    @Override
    public final int hashCode() {
        return this.messages.hashCode() + (Long.hashCode(this.timestampInMillis) * 31);
    }

    @Override
    public final String toString() {
        return "AggregatedMessage(timestampInMillis=" + this.timestampInMillis + ", messages=" + this.messages + ")";
    }
}
