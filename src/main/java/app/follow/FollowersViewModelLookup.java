package app.follow;

import amen.blessed.app.messages.internal.follow.FollowersActivity;

import app.util.action.ActionCallback;

/**
 * Index 0 returns the ViewModelStore; any other value returns the default creation extras.
 */
public final class FollowersViewModelLookup implements ActionCallback {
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
