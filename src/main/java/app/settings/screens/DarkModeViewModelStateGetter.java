/*
 * Reads the DarkModeActivity's ViewModelStore when the variant is 0 and its default creation
 * extras for any other variant, each fetched at invoke time.
 */
package app.settings.screens;

import amen.blessed.app.settings.internal.dark.DarkModeActivity;

public final class DarkModeViewModelStateGetter implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final DarkModeActivity activity;

    public DarkModeViewModelStateGetter(DarkModeActivity darkModeActivity, int i) {
        this.variant = i;
        this.activity = darkModeActivity;
    }

    @Override
    public final Object invoke() {
        // The variant is final, so a given instance always returns the same kind of object.
        switch (this.variant) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
