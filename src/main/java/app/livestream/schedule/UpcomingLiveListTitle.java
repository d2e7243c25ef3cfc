/*
 * Represents a section title in the live list. Only name varies: the user, room and host ids are
 * fixed at 6666666666666 and the avatar is empty, so equality, hash and text depend on name alone.
 */
package app.livestream.schedule;

import app.util2.StringHashHelpers;

public final class UpcomingLiveListTitle extends LiveListItem {
    public final String name;

    public UpcomingLiveListTitle(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UpcomingLiveListTitle) {
                UpcomingLiveListTitle other = (UpcomingLiveListTitle) o;
                if (this.name.equals(other.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = 6666666666666L;
        // Mixes name's hash with the fixed long and constant terms, so titles with equal names
        // always hash equally, as equals requires.
        return StringHashHelpers.hashLong((((Long.hashCode(j) + (this.name.hashCode() * 31)) * 31) - 1768998986) * 31, 923521, j);
    }

    @Override
    public final String toString() {
        return StringHashHelpers.concatThreeStrings("UpcomingLiveListTitle(name=", this.name, ", userId=6666666666666, roomId=6666666666666, hostId=6666666666666, avatar=, nickname=, roomTheme=, coverPicture=)");
    }

    public final long getUserId() {
        return 6666666666666L;
    }

    @Override
    public final String getRoomId() {
        // Returns, as text, the same fixed id that getUserId returns as a long.
        return "6666666666666";
    }

    public final String getAvatar() {
        return "";
    }
}
