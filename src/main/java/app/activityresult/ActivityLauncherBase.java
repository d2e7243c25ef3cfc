package app.activityresult;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * An ActivityResultLauncher that forwards to another launcher (subclasses implement launch(input)):
 * a launch with options launches the same way; it has no contract of its own.
 */
public abstract class ActivityLauncherBase extends ActivityResultLauncher<Object> {
    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launch(input);
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        throw new UnsupportedOperationException("a forwarding launcher has no contract");
    }
}
