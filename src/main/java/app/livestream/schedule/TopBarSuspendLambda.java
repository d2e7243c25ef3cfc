/*
 * Implements two TopBarViewModel coroutine bodies as one two-argument suspend lambda, selected by
 * kind. Kind 0 reloads user info, role, questions and the notification prompt, then refreshes.
 * Kind 1 re-reads the role and copies the anchor flag into anchorState. invoke builds a fresh
 * instance through create and runs its body at once. Neither body returns the suspended marker, so
 * each finishes in a single call.
 */
package app.livestream.schedule;

import app.model.User;

import androidx.compose.runtime.MutableState;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class TopBarSuspendLambda extends y8.u2ca_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final TopBarViewModel owner;

    public TopBarSuspendLambda(TopBarViewModel owner, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Keeps only owner and kind and drops the incoming value, since neither body reads it.
        switch (this.kind) {
            case 0:
                return new TopBarSuspendLambda(this.owner, continuation, 0);
            default:
                return new TopBarSuspendLambda(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // p1 is cast to User only on the way into create. The new instance runs once with
                // Unit as its result, and invoke returns Unit.
                TopBarSuspendLambda lambda = (TopBarSuspendLambda) create((User) p1, (kotlin.coroutines.Continuation) p2);
                kotlin.Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            default:
                TopBarSuspendLambda lambda2 = (TopBarSuspendLambda) create((MutableState) p1, (kotlin.coroutines.Continuation) p2);
                kotlin.Unit unit2 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        TopBarViewModel owner = this.owner;
        switch (kind) {
            case 0:
                Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(result);
                // Refresh comes last, so it starts only after the other loads and the prompt have
                // been started.
                owner.loadUserInfo();
                owner.refreshAudience();
                owner.startDailyFlow();
                owner.notificationHelper.show();
                owner.refresh();
                return unit;
            default:
                Object coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(result);
                // This must run before the anchor check, because isAnchorAllowed compares
                // audienceSource's current value with RoomRole.Anchor.
                owner.refreshAudience();
                // anchorState takes the flag of the role just read.
                MutableState state = owner.anchorState;
                Boolean isAnchorAllowed = owner.isAnchorAllowed();
                state.setValue(isAnchorAllowed);
                return unit;
        }
    }
}
