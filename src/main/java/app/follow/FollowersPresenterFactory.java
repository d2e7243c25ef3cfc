/*
 * Supplies a FollowersViewModelFactory for the held FollowersActivity; each invoke builds a fresh
 * factory rather than reusing an earlier one.
 */
package app.follow;

import amen.blessed.app.messages.internal.follow.FollowersActivity;

import kotlin.jvm.functions.Function0;

public final class FollowersPresenterFactory implements Function0 {
    public final FollowersActivity activity;

    public FollowersPresenterFactory(FollowersActivity followersActivity) {
        this.activity = followersActivity;
    }

    @Override
    public final Object invoke() {
        return new FollowersViewModelFactory(this.activity);
    }
}
