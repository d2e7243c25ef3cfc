/*
 * Callback notified when a ComponentActivity becomes available to it.
 */
package ui.listeners;

import androidx.activity.ComponentActivity;

public interface ActivityListener {
    void onActivityAvailable(ComponentActivity activity);
}
