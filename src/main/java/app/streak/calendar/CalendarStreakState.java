/*
 * An immutable value for one calendar day in a streak view: year, month and day plus clocked and
 * grace-day flags. Equals, hashCode and toString are built from those five fields and a fixed
 * visible-line flag of true.
 */
package app.streak.calendar;

import app.util2.StringHashHelpers;

import texthelpers.StringAppendHelper;

public final class CalendarStreakState {
    public final int day;
    public final boolean isClocked;
    public final boolean isGraceDay;
    public final int month;
    public final int year;

    /**
     * The argument order differs from the field order: year, isClocked, isGraceDay, month, then
     * day.
     */
    public CalendarStreakState(int i, boolean z, boolean z2, int i2, int i3) {
        this.year = i;
        this.month = i2;
        this.day = i3;
        this.isClocked = z;
        this.isGraceDay = z2;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // All five fields must match; the constant visible-line flag needs no check.
            return (other instanceof CalendarStreakState) && this.year == ((CalendarStreakState) other).year && this.month == ((CalendarStreakState) other).month && this.day == ((CalendarStreakState) other).day && this.isClocked == ((CalendarStreakState) other).isClocked && this.isGraceDay == ((CalendarStreakState) other).isGraceDay;
        }
        return true;
    }

    public int hashCode() {
        int iHashInt = StringHashHelpers.hashInt(this.month, Integer.hashCode(this.year) * 31, 31);
        // the streak line is always visible, so it hashes as a constant true
        int iHashInt2 = StringHashHelpers.hashBoolean(StringHashHelpers.hashInt(this.day, iHashInt, 31), 31, true);
        int iHashBoolean = StringHashHelpers.hashBoolean(iHashInt2, 31, this.isClocked);
        return Boolean.hashCode(this.isGraceDay) + iHashBoolean;
    }

    public String toString() {
        // Given year, month and three labels, the returned builder is continued with the bare day
        // value, so the day label is among those passed here.
        StringBuilder sbBuildIntPair = StringHashHelpers.buildIntPair(this.year, this.month, "CalendarStreakState(year=", ", month=", ", day=");
        sbBuildIntPair.append(this.day);
        // isStreakLineVisible is printed as a literal true, matching the constant used in
        // hashCode.
        sbBuildIntPair.append(", isStreakLineVisible=true, isClocked=");
        sbBuildIntPair.append(this.isClocked);
        sbBuildIntPair.append(", isGraceDay=");
        return StringAppendHelper.appendBooleanAndClose(sbBuildIntPair, this.isGraceDay, ")");
    }
}
