/*
 * Builds a table once, at class load, indexed by DayOfWeek.ordinal(), that gives MONDAY case
 * number 1 through SUNDAY case number 7. Any slot never assigned stays 0.
 */
package app.lock.screen;

import java.time.DayOfWeek;

public abstract class DayOfWeekOrdinals {
    public static final int[] $SwitchMap$java$time$DayOfWeek;

    static {
        int[] ordinals = new int[DayOfWeek.values().length];
        // Each assignment has its own try. A constant missing at run time then raises
        // NoSuchFieldError for that day only, and the other days are still filled.
        try {
            ordinals[DayOfWeek.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DayOfWeek.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DayOfWeek.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DayOfWeek.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DayOfWeek.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DayOfWeek.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DayOfWeek.SUNDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$time$DayOfWeek = ordinals;
    }
}
