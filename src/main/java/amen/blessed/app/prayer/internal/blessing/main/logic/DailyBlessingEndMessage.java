/*
 * A MessageItem with no fields, shared through INSTANCE. Every instance of the class equals every
 * other, so the fixed hashCode stays consistent with equals, and toString prints only the class
 * name.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic;

import messages.MessageItem;

public final class DailyBlessingEndMessage extends MessageItem {
    public static final DailyBlessingEndMessage INSTANCE = new DailyBlessingEndMessage();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DailyBlessingEndMessage)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 335732860;
    }

    @Override
    public String toString() {
        return "DailyBlessingEndMessage";
    }
}
