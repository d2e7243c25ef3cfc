/*
 * Supplies either the ending activity's ViewModelStore (kind 0) or its default view-model creation
 * extras, so this one class can serve as both suppliers of a view-model lookup.
 */
package app.ui.navigation;

import amen.blessed.app.verse.internal.media.SyveTiaMediaPlayerEndingActivity;

import kotlin.jvm.functions.Function0;

public final class MediaEndingStoreProvider implements Function0 {
    public final int kind;
    public final SyveTiaMediaPlayerEndingActivity activity;

    /**
     * kind is stored as given. Any value other than 0 falls to the creation-extras branch.
     */
    public MediaEndingStoreProvider(SyveTiaMediaPlayerEndingActivity syveTiaMediaPlayerEndingActivity, int kind) {
        this.kind = kind;
        activity = syveTiaMediaPlayerEndingActivity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
