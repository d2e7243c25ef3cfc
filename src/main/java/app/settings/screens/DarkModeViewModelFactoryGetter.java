/*
 * Hands back the DarkModeActivity's default ViewModel provider factory, read from the activity
 * each time invoke runs instead of being captured when built.
 */
package app.settings.screens;

import amen.blessed.app.settings.internal.dark.DarkModeActivity;

public final class DarkModeViewModelFactoryGetter implements kotlin.jvm.functions.Function0 {
    public final DarkModeActivity activity;

    public DarkModeViewModelFactoryGetter(DarkModeActivity darkModeActivity) {
        this.activity = darkModeActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
