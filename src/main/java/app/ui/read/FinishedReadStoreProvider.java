/*
 * Supplies either the finished-read activity's ViewModelStore (kind 0) or its default creation
 * extras, so one class serves both lookups a view-model delegate needs.
 */
package app.ui.read;

import amen.blessed.app.verse.internal.read.SyveTiaFinishedReadActivity;

import kotlin.jvm.functions.Function0;

public final class FinishedReadStoreProvider implements Function0 {
    public final int kind;
    public final SyveTiaFinishedReadActivity activity;

    /**
     * kind is stored as given, and any value other than 0 selects the extras.
     */
    public FinishedReadStoreProvider(SyveTiaFinishedReadActivity syveTiaFinishedReadActivity, int kind) {
        this.kind = kind;
        activity = syveTiaFinishedReadActivity;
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
