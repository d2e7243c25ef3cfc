/*
 * Deferred lookup for a NewFollowersActivity: index 0 returns its ViewModelStore, and any other
 * index returns its default view-model creation extras, so one class serves both lookups.
 */
package app.follow;

import amen.blessed.app.messages.internal.follow.NewFollowersActivity;

import kotlin.jvm.functions.Function0;

public final class NewFollowersViewModelLookup implements Function0 {
    public final int index;
    public final NewFollowersActivity activity;

    public NewFollowersViewModelLookup(NewFollowersActivity newFollowersActivity, int i) {
        this.index = i;
        this.activity = newFollowersActivity;
    }

    @Override 
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
