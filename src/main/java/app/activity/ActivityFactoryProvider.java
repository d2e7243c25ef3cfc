/*
 * Returns the stored activity's default ViewModel factory, read from the activity on each invoke
 * rather than captured at construction.
 */
package app.activity;

import amen.blessed.app.verse.internal.collections.SyveTiaCollectionsActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityFactoryProvider implements Function0 {
    public final SyveTiaCollectionsActivity activity;

    public ActivityFactoryProvider(SyveTiaCollectionsActivity syveTiaCollectionsActivity) {
        this.activity = syveTiaCollectionsActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
