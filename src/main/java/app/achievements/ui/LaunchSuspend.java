/*
 * Hands four Animatables, each wrapped in an AnimatableLaunchLambda with a selector chosen by
 * kind, to u2bfu2bf_2.ʽʽ on a CoroutineScope. The call order matters: invoke calls create, which
 * copies the four Animatables and the kind into a new instance and stores invoke's first argument
 * as that copy's scope. invoke then runs invokeSuspend on the copy and returns Unit without using
 * its result. The kind fixed at construction is the only thing that changes which selectors are
 * used.
 */
package app.achievements.ui;


import app.achievement.ui2.AnimatableLaunchLambda;

import y8.u2ca_2;

import kotlinx.coroutines.CoroutineScope;
import z9.u2bfu2bf_2;
import kotlin.Unit;

// Launches one coroutine per animatable; kind selects which set of animations runs.
public final class LaunchSuspend extends u2ca_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Set only by create, from its first argument. invokeSuspend casts it to CoroutineScope, so it
     * stays null on an instance built directly by the constructor rather than through create or
     * invoke.
     */
    public Object scope;
    public final androidx.compose.animation.core.Animatable fadeOut;
    public final androidx.compose.animation.core.Animatable slideDown;

    public final androidx.compose.animation.core.Animatable scaleX;

    public final androidx.compose.animation.core.Animatable scaleY;

    /**
     * The four Animatables are kept in argument order as fadeOut, slideDown, scaleX and scaleY.
     * kind is stored unchanged here, and only create later folds unknown values to 2.
     */
    public LaunchSuspend(androidx.compose.animation.core.Animatable fadeOutAnimatable, androidx.compose.animation.core.Animatable animatable, androidx.compose.animation.core.Animatable animatable2, androidx.compose.animation.core.Animatable animatable3, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;

        this.fadeOut = fadeOutAnimatable;
        slideDown = animatable;
        scaleX = animatable2;
        scaleY = animatable3;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LaunchSuspend loopContinuation;
        // Kinds 0 and 1 are copied as they are; every other kind falls through to a copy with kind
        // 2. For example, kind 5 yields a copy that uses selectors 16 to 19.
        switch (this.kind)
        {
            case 0:
            {
                loopContinuation = new LaunchSuspend(this.fadeOut, this.slideDown, this.scaleX, this.scaleY, continuation, 0);
                loopContinuation.scope = obj;
                return loopContinuation;
            }
            case 1:
            {
                loopContinuation = new LaunchSuspend(this.fadeOut, this.slideDown, this.scaleX, this.scaleY, continuation, 1);
                loopContinuation.scope = obj;
                return loopContinuation;
            }
        }
        loopContinuation = new LaunchSuspend(this.fadeOut, this.slideDown, this.scaleX, this.scaleY, continuation, 2);
        loopContinuation.scope = obj;
        return loopContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchSuspend loopContinuation;
        // The three branches are identical because create has already chosen the kind of the copy.
        switch (this.kind)
        {
            case 0:
            {
                // obj2 must be a Continuation or the cast throws. The copy, not this instance,
                // receives the scope and runs, and the value invokeSuspend returns is dropped in
                // favour of Unit.
                loopContinuation = (LaunchSuspend) create(obj, (kotlin.coroutines.Continuation) obj2);
                loopContinuation.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1:
            {
                loopContinuation = (LaunchSuspend) create(obj, (kotlin.coroutines.Continuation) obj2);
                loopContinuation.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        loopContinuation = (LaunchSuspend) create(obj, (kotlin.coroutines.Continuation) obj2);
        loopContinuation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each kind makes four launches on the same scope, in the order fadeOut, slideDown,
        // scaleX, scaleY. Each passes AnimatableLaunchLambda a selector unique to its kind and animatable: kind 0
        // uses 8 to 11, kind 1 uses 12 to 15, and others use 16 to 19.
        switch (this.kind)
        {
            case 0:
            {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                // In every branch, the incoming obj goes to n1.u2bb_2.ʻˊ before the first of the
                // four calls.
                n1.u2bb_2.ʻˊ(obj);
                // Each call gets the scope, two nulls, a fresh AnimatableLaunchLambda whose second
                // argument is null, and 3; no call's result is kept.
                u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new AnimatableLaunchLambda(this.fadeOut, null, 8), 3);
                u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new AnimatableLaunchLambda(this.slideDown, null, 9), 3);
                u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new AnimatableLaunchLambda(this.scaleX, null, 10), 3);
                u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new AnimatableLaunchLambda(this.scaleY, null, 11), 3);
                return Unit.INSTANCE;
            }
            case 1:
            {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                n1.u2bb_2.ʻˊ(obj);
                u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new AnimatableLaunchLambda(this.fadeOut, null, 12), 3);
                u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new AnimatableLaunchLambda(this.slideDown, null, 13), 3);
                u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new AnimatableLaunchLambda(this.scaleX, null, 14), 3);
                u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new AnimatableLaunchLambda(this.scaleY, null, 15), 3);
                return Unit.INSTANCE;
            }
        }
        // Reached for any kind other than 0 or 1, which matches create's fallback to 2.
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        n1.u2bb_2.ʻˊ(obj);
        u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new AnimatableLaunchLambda(this.fadeOut, null, 16), 3);
        u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new AnimatableLaunchLambda(this.slideDown, null, 17), 3);
        u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new AnimatableLaunchLambda(this.scaleX, null, 18), 3);
        u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new AnimatableLaunchLambda(this.scaleY, null, 19), 3);
        return Unit.INSTANCE;
    }
}
