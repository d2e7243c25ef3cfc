/*
 * Supplies the NewFollowersActivity's default view-model provider factory when invoked, for code
 * that needs it lazily.
 */
package app.follow;

import amen.blessed.app.messages.internal.follow.NewFollowersActivity;

import kotlin.jvm.functions.Function0;

public final class NewFollowersViewModelFactoryProvider implements Function0 {
    public final NewFollowersActivity activity;

    public NewFollowersViewModelFactoryProvider(NewFollowersActivity newFollowersActivity) {
        this.activity = newFollowersActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
