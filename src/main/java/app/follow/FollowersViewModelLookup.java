/*
 * Deferred lookup for a FollowersActivity: index 0 returns its ViewModelStore, and any other index
 * returns its default view-model creation extras, so one class serves both lookups.
 */
package app.follow;

import amen.blessed.app.messages.internal.follow.FollowersActivity;

import kotlin.jvm.functions.Function0;

public final class FollowersViewModelLookup implements Function0 {
    public final int index;
    public final FollowersActivity activity;

    public FollowersViewModelLookup(FollowersActivity followersActivity, int i) {
        this.index = i;
        this.activity = followersActivity;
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
