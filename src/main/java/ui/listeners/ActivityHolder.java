package ui.listeners;

import androidx.activity.ComponentActivity;

import java.util.concurrent.CopyOnWriteArraySet;

// Holder that keeps the latest activity & listeners
public final class ActivityHolder {
    /**
     * volatile, so every thread sees the newest activity.
     */
    public volatile ComponentActivity activity;
    /**
     * Copy-on-write, so listeners can be added or removed while others iterate.
     */
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();

}
