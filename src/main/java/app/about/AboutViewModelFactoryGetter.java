/*
 * Hands back the AboutActivity's default ViewModel provider factory, read from the activity on
 * each invoke rather than once at construction.
 */
package app.about;

import amen.blessed.app.settings.internal.about.AboutActivity;

public final class AboutViewModelFactoryGetter implements kotlin.jvm.functions.Function0 {
    public final AboutActivity activity;

    public AboutViewModelFactoryGetter(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
