package app.follow;

import amen.blessed.app.messages.internal.follow.FollowersActivity;

import app.util.action.ActionCallback;

public final class FollowersPresenterFactory implements ActionCallback {
    public final FollowersActivity activity;

    public FollowersPresenterFactory(FollowersActivity followersActivity) {
        this.activity = followersActivity;
    }

    /**
     * Builds a new factory on every call; nothing is cached.
     */
    @Override
    public final Object invoke() {
        return new FollowersViewModelFactory(this.activity);
    }
}
