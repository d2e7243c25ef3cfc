/*
 * Supplies a FollowingViewModelFactory for the held FollowingActivity; each invoke builds a new
 * factory instead of reusing an earlier one.
 */
package app.follow;

import amen.blessed.app.messages.internal.follow.FollowingActivity;

import kotlin.jvm.functions.Function0;

public final class FollowingActivityViewModelProvider implements Function0 {
    public final FollowingActivity activity;

    public FollowingActivityViewModelProvider(FollowingActivity followingActivity) {
        this.activity = followingActivity;
    }

    @Override
    public final Object invoke() {
        return new FollowingViewModelFactory(this.activity);
    }
}
