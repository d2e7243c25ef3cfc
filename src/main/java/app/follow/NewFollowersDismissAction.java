package app.follow;

import amen.blessed.app.messages.internal.follow.NewFollowersActivity;

import app.core.Unit;
import app.util.action.ActionCallback;

public final class NewFollowersDismissAction implements ActionCallback {
    public final NewFollowersActivity activity;

    public NewFollowersDismissAction(NewFollowersActivity newFollowersActivity) {
        this.activity = newFollowersActivity;
    }

    @Override
    public final Object invoke() {
        int i = NewFollowersActivity.ZERO;
        // Delegates to the activity's view model, then returns Unit to satisfy the callback
        // contract.
        this.activity.getViewModel().dismiss();
        return Unit.INSTANCE;
    }
}
