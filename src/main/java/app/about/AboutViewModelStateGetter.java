/*
 * Reads one of two ViewModel lookup objects from the AboutActivity on each invoke, choosing by the
 * variant fixed at construction.
 */
package app.about;

import amen.blessed.app.settings.internal.about.AboutActivity;

public final class AboutViewModelStateGetter implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final AboutActivity activity;

    public AboutViewModelStateGetter(AboutActivity aboutActivity, int i) {
        this.variant = i;
        this.activity = aboutActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.activity.getViewModelStore();
            // Every variant other than 0, such as 1 or -3, yields the default creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
