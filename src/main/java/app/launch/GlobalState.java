package app.launch;

import app.api.ImSessionApi;
import inject.DependencyResolver;
import app.lock.screen.ProcessLifecycleObserver;
import app.reminder.ReminderUpdater;

public abstract class GlobalState {
    public static boolean loaded;

    /** Whether an activity of the app is started (kept by ProcessLifecycleObserver). */
    public static boolean isForeground;

    /** Toasts use the app's own layout (R.layout.layout_toast). */
    public static boolean useCustomToast = true;

    /**
     * Resolved once, at class load; every later read shares this instance.
     */
    public static final ImSessionApi instance = (ImSessionApi)(new DependencyResolver(ImSessionApi.class)).resolve();

    /** The reminder schedule, brought up to date when the app leaves the foreground (LaunchTasks' default phase). */
    public static final ReminderUpdater appInitializer = (ReminderUpdater)(new DependencyResolver(ReminderUpdater.class)).resolve();

    public static final ProcessLifecycleObserver pool = new ProcessLifecycleObserver(3);
}
