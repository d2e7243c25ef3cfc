/*
 * No-argument action on a FollowingAction. Index 0 calls the handler with the target and the
 * argument, but only when the target is non-null. Any other index runs the stored no-argument
 * callback.
 */
package app.follow;

import kotlin.Unit;
import app.follow.state.FollowingAction;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionRunner implements Function0 {
    public final int index;
    public final FollowingAction action;

    public ViewModelActionRunner(FollowingAction followingAction, int i) {
        this.index = i;
        this.action = followingAction;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                FollowingAction followingAction = this.action;
                // The target is read once into a local, so the null check and the handler call use
                // the same value; a null target returns Unit without calling anything.
                Object obj = followingAction.target;
                if (obj != null) {
                    followingAction.handler.invoke(obj, followingAction.argument);
                }
                return Unit.INSTANCE;
            default:
                this.action.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
