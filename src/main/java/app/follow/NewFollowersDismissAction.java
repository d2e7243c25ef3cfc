/*
 * No-argument action that fetches the NewFollowersActivity's view model when invoked and tells it
 * to dismiss, then returns Unit.
 */
package app.follow;

import amen.blessed.app.messages.internal.follow.NewFollowersActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NewFollowersDismissAction implements Function0 {
    public final NewFollowersActivity activity;

    public NewFollowersDismissAction(NewFollowersActivity newFollowersActivity) {
        this.activity = newFollowersActivity;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        this.activity.getViewModel().dismiss();
        return Unit.INSTANCE;
    }
}
