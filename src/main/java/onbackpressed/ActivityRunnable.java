/*
 * Runs one of two actions on a ComponentActivity, chosen by mode. Mode 0 invalidates the
 * activity's menu, and any other value passes the activity to a static ComponentActivity method.
 */
package onbackpressed;

import androidx.activity.ComponentActivity;

public final class ActivityRunnable implements Runnable {
    public final ComponentActivity activity;
    public final int mode;

    public ActivityRunnable(ComponentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        ComponentActivity target = this.activity;
        switch (currentMode) {
            case 0:
                int ignored = ComponentActivity.ᐧ;
                target.invalidateMenu();
                return;
            default:
                ComponentActivity.ˎ(target);
        }
    }
}
