/*
 * Supplies the StartupActivity's default ViewModel provider factory as a no-argument function. The
 * factory is fetched from the activity on each invoke.
 */
package app.startup.flow;

import amen.blessed.app.startup.internal.StartupActivity;

import kotlin.jvm.functions.Function0;

public final class StartupViewModelFactoryProvider implements Function0<Object> {

    public final StartupActivity activity;

    public StartupViewModelFactoryProvider(StartupActivity startupActivity) {
        this.activity = startupActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
