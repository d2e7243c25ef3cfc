/*
 * A supplier used for two lookups on the captured StreakCalendarActivity, selected by the index
 * given at construction.
 */
package app.streak.compose;

import amen.blessed.app.streak.internal.calendar.StreakCalendarActivity;

import kotlin.jvm.functions.Function0;

public final class CalendarStoreProvider implements Function0 {
    public final StreakCalendarActivity activity;
    public final int index;

    public CalendarStoreProvider(StreakCalendarActivity streakCalendarActivity, int i) {
        this.index = i;
        this.activity = streakCalendarActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 yields the ViewModelStore; any other value yields the default view-model creation
        // extras.
        switch (this.index) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
