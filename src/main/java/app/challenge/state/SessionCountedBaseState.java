package app.challenge.state;


import kotlinx.coroutines.Job;

import app.launch.AppPreferences;


public abstract class SessionCountedBaseState extends TodayTaskViewModel {
    public static boolean sessionCounted;
    public Job counterStore;

    public SessionCountedBaseState() {
        // Increments the stored exposure counter on every construction
        AppPreferences prefs = AppPreferences.INSTANCE;
        // For example, 4 becomes 5.
        int count = prefs.getTodayPageExposureTimes() + 1;
        prefs.setTodayPageExposureTimes(count);
    }
}
