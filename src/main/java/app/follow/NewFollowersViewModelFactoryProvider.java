package app.follow;

import amen.blessed.app.messages.internal.follow.NewFollowersActivity;

import app.util.action.ActionCallback;

/**
 * Reads the activity's default ViewModel factory on each invoke rather than at construction.
 */
public final class NewFollowersViewModelFactoryProvider implements ActionCallback {
    public final NewFollowersActivity activity;

    public NewFollowersViewModelFactoryProvider(NewFollowersActivity newFollowersActivity) {
        this.activity = newFollowersActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
