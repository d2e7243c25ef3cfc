/*
 * Six boolean flags recording what a viewer has done in a room. copy derives a new record from an
 * old one under a bitmask, and equals, hashCode and toString cover all six fields.
 */
package app.lantaren.gift;

import app.util2.StringHashHelpers;

public final class ActionRecord {
    
    public final boolean sentBarrage;
    public final boolean likedTheRoom;
    public final boolean clickTheQuickGift;
    public final boolean openedTheGiftListDialog;
    public final boolean thisStayHaveGivenGift;
    /**
     * The only flag copy can never change; it is always carried over from the source record.
     */
    public final boolean giftsHaveBeenGivenInTheLastSevenDays;

    
    public ActionRecord(
            final boolean sentBarrage,
            final boolean likedTheRoom,
            final boolean clickTheQuickGift,
            final boolean openedTheGiftListDialog,
            final boolean thisStayHaveGivenGift,
            final boolean giftsHaveBeenGivenInTheLastSevenDays) {
        this.sentBarrage = sentBarrage;
        this.likedTheRoom = likedTheRoom;
        this.clickTheQuickGift = clickTheQuickGift;
        this.openedTheGiftListDialog = openedTheGiftListDialog;
        this.thisStayHaveGivenGift = thisStayHaveGivenGift;
        this.giftsHaveBeenGivenInTheLastSevenDays = giftsHaveBeenGivenInTheLastSevenDays;
    }

    // A set bit in the mask keeps the current value; a clear bit sets that flag to true.
    public static ActionRecord copy(final ActionRecord actionRecord, final int mask) {
        // Bits are tested one per flag: 0x1 sentBarrage, 0x2 likedTheRoom, 0x4 clickTheQuickGift,
        // 0x8 openedTheGiftListDialog and 0x10 thisStayHaveGivenGift; higher bits are ignored.
        // Example: mask 0x1E clears only bit 0x1, so sentBarrage becomes true and the other four
        // keep their values.
        boolean sentBarrage = true;
        if ((mask & 0x1) != 0x0) {
            sentBarrage = actionRecord.sentBarrage;
        }
        boolean likedTheRoom = true;
        if ((mask & 0x2) != 0x0) {
            likedTheRoom = actionRecord.likedTheRoom;
        }
        boolean clickTheQuickGift = true;
        if ((mask & 0x4) != 0x0) {
            clickTheQuickGift = actionRecord.clickTheQuickGift;
        }
        boolean openedTheGiftListDialog = true;
        if ((mask & 0x8) != 0x0) {
            openedTheGiftListDialog = actionRecord.openedTheGiftListDialog;
        }
        boolean thisStayHaveGivenGift = true;
        if ((mask & 0x10) != 0x0) {
            thisStayHaveGivenGift = actionRecord.thisStayHaveGivenGift;
        }
        // Read without any mask check, so a null source throws NullPointerException even when the
        // mask is 0 and no other field was read.
        final boolean giftsHaveBeenGivenInTheLastSevenDays = actionRecord.giftsHaveBeenGivenInTheLastSevenDays;
        // Always returns a new object, even when mask 0x1F keeps every value and the result equals
        // the source.
        return new ActionRecord(sentBarrage, likedTheRoom, clickTheQuickGift, openedTheGiftListDialog, thisStayHaveGivenGift, giftsHaveBeenGivenInTheLastSevenDays);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionRecord)) {
            return false;
        }
        final ActionRecord actionRecord = (ActionRecord)other;
        return this.sentBarrage == actionRecord.sentBarrage && this.likedTheRoom == actionRecord.likedTheRoom && this.clickTheQuickGift == actionRecord.clickTheQuickGift && this.openedTheGiftListDialog == actionRecord.openedTheGiftListDialog && this.thisStayHaveGivenGift == actionRecord.thisStayHaveGivenGift && this.giftsHaveBeenGivenInTheLastSevenDays == actionRecord.giftsHaveBeenGivenInTheLastSevenDays;
    }

    @Override
    public final int hashCode() {
        // The hash of sentBarrage seeds the chain, the next four flags are folded in at factor 31
        // through StringHashHelpers.hashBoolean, and giftsHaveBeenGivenInTheLastSevenDays is added
        // last without scaling.
        return Boolean.hashCode(this.giftsHaveBeenGivenInTheLastSevenDays) + StringHashHelpers.hashBoolean(StringHashHelpers.hashBoolean(StringHashHelpers.hashBoolean(StringHashHelpers.hashBoolean(Boolean.hashCode(this.sentBarrage) * 31, 31, this.likedTheRoom), 31, this.clickTheQuickGift), 31, this.openedTheGiftListDialog), 31, this.thisStayHaveGivenGift);
    }

    @Override
    public final String toString() {
        // StringHashHelpers.buildBoolPairs starts the text with the first two labelled flags and
        // the label of the third; the rest is appended by hand.
        final StringBuilder sb = StringHashHelpers.buildBoolPairs("ActionRecord(sentBarrage=", this.sentBarrage, ", likedTheRoom=", this.likedTheRoom, ", clickTheQuickGift=");
        sb.append(this.clickTheQuickGift);
        sb.append(", openedTheGiftListDialog=");
        sb.append(this.openedTheGiftListDialog);
        sb.append(", thisStayHaveGivenGift=");
        sb.append(this.thisStayHaveGivenGift);
        sb.append(", giftsHaveBeenGivenInTheLastSevenDays=");
        sb.append(this.giftsHaveBeenGivenInTheLastSevenDays);
        sb.append(")");
        return sb.toString();
    }
}
