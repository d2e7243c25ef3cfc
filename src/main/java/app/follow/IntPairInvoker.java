/*
 * Composable lambda that takes a Composer and an Integer and draws one of two header backgrounds
 * from FollowComposables for the held FollowingContentLambda. Index 0 selects HeaderBackground,
 * and any other value selects HeaderBackgroundAlt.
 */
package app.follow;

import androidx.compose.runtime.Composer;
import app.compose.core.ComposeHelpers;
import kotlin.Unit;
import app.follow.state.FollowingContentLambda;
import kotlin.jvm.functions.Function2;

public final class IntPairInvoker implements Function2 {
    public final int index;
    public final FollowingContentLambda contentLambda;

    /**
     * The second int is accepted but not stored; only the third becomes index.
     */
    public IntPairInvoker(FollowingContentLambda followingContentLambda, int i, int i2) {
        this.index = i2;
        this.contentLambda = followingContentLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                FollowingContentLambda followingContentLambda = this.contentLambda;
                // changedFlags(1) is passed instead of the incoming Integer, which is only checked
                // for null through getClass.
                int changedFlags = ComposeHelpers.changedFlags(1);
                FollowComposables.HeaderBackground(followingContentLambda, composer, changedFlags);
                break;
            default:
                FollowingContentLambda followingContentLambda2 = this.contentLambda;
                int changedFlags2 = ComposeHelpers.changedFlags(1);
                FollowComposables.HeaderBackgroundAlt(followingContentLambda2, composer, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
