/*
 * No-argument action that passes the held FollowingState's id to a ValueChangeCallback. Both index
 * branches are the same.
 */
package app.follow;

import app.blessed.callbacks.ValueChangeCallback;
import kotlin.Unit;
import app.follow.state.FollowingState;
import kotlin.jvm.functions.Function0;

public final class LongArgRunner implements Function0 {
    public final int index;
    public final ValueChangeCallback callback;
    public final FollowingState state;

    public LongArgRunner(ValueChangeCallback valueChangeCallback, FollowingState followingState, int i) {
        this.index = i;
        this.callback = valueChangeCallback;
        this.state = followingState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The id is read at call time; a null id is passed on as null.
                Long l = this.state.id;
                this.callback.invoke(l);
                break;
            default:
                Long l2 = this.state.id;
                this.callback.invoke(l2);
                break;
        }
        return Unit.INSTANCE;
    }
}
