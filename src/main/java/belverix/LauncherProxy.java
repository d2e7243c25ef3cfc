/*
 * Forwards launch calls to whichever launcher the shared LauncherHolder holds at call time, so the
 * holder can be filled or replaced after this proxy is handed out.
 */
package belverix;

import androidx.activity.result.ActivityResultLauncher;
import app.activityresult.ActivityLauncherBase;

/**
 * A proxy launcher that delegates calls to the actual launcher stored in the holder.
 */
public final class LauncherProxy extends ActivityLauncherBase {

    public final LauncherHolder holder;

    public LauncherProxy(LauncherHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void launch(Object input) {
        ActivityResultLauncher actualLauncher = holder.launcher;
        // Launching before the holder is filled throws IllegalStateException rather than
        // dereferencing null.
        if (actualLauncher == null) {
            throw new IllegalStateException(
                "Launcher has not been initialized");
        }
        actualLauncher.launch(input);
    }

    @Override
    public final void unregister() {
        // Unregistering through this proxy always throws UnsupportedOperationException.
        throw new UnsupportedOperationException(
                "Registration is automatically handled by " +
                "rememberLauncherForActivityResult");
    }
}
