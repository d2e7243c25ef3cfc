/*
 * Starts the app's launch tasks on the shared app scope and exposes an API service bound to that
 * same scope.
 */
package app.launch;

import coroutines.CoroutineLauncher;
import app.challenge.LaunchTasks;
import app.api.ApiService2;

public abstract class ProfileLauncher {
    public static final ApiService2 launcher = new ApiService2(AppCoroutineScope.INSTANCE);

    public static void launch() {
        CoroutineLauncher.launch(AppCoroutineScope.INSTANCE, null, null, new LaunchTasks(2, 12, null), 3);
    }
}
