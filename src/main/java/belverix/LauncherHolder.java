package belverix;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Holds the launcher that {@link LauncherProxy} delegates to.
 */
public final class LauncherHolder {
    /**
     * Null until assigned; LauncherProxy.launch throws IllegalStateException while it is still
     * null.
     */
    public ActivityResultLauncher launcher;
}
