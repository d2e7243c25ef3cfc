/*
 * Coroutine body that, once started in a scope, launches two child jobs that animate a pair of
 * Animatables. invoke builds a fresh copy bound to the scope through create, then runs that copy's
 * body. kind selects the AnimatableLaunchLambda variants: kind 0 gives variants 0 and 1, kind 1
 * gives 2 and 3, any other kind gives 4 and 5, with first always taking the even variant and
 * second the odd one. The body does not suspend; it returns as soon as both jobs are launched.
 */
package app.achievement.ui2;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import androidx.compose.animation.core.Animatable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import z9.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class AchievementLaunchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create assigns this, so it stays null on an instance built directly by the constructor;
     * the body casts it to the scope used for launching.
     */
    public Object scope;
    public final int kind;
    public final Animatable first;
    public final Animatable second;

    /**
     * The 2 passed to super matches the two-argument invoke, and completion is the continuation
     * handed on to the coroutine machinery.
     */
    public AchievementLaunchContinuation(Animatable first, Animatable second, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        // Each branch copies the same animatables and completion and differs only in the kind it
        // passes, so a copy keeps its variant; any kind above 1 becomes 2, so a kind of 7 copies
        // as 2.
        switch (kind) {
            case 0: {
                AchievementLaunchContinuation copy = new AchievementLaunchContinuation(first, second, completion, 0);
                copy.scope = object;
                return copy;
            }
            case 1: {
                AchievementLaunchContinuation copy = new AchievementLaunchContinuation(first, second, completion, 1);
                copy.scope = object;
                return copy;
            }
            default: {
                AchievementLaunchContinuation copy = new AchievementLaunchContinuation(first, second, completion, 2);
                copy.scope = object;
                return copy;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0: {
                // Running a new copy leaves this instance unbound, since the scope is set only on
                // the copy.
                AchievementLaunchContinuation copy = (AchievementLaunchContinuation) create(object, (Continuation) object2);
                copy.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                AchievementLaunchContinuation copy = (AchievementLaunchContinuation) create(object, (Continuation) object2);
                copy.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                AchievementLaunchContinuation copy = (AchievementLaunchContinuation) create(object, (Continuation) object2);
                copy.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    // Launches one animation job per animatable; the job variant depends on kind.
    @Override
    public final Object invokeSuspend(Object $result) {
        switch (kind) {
            case 0: {
                CoroutineScope launchScope = (CoroutineScope) this.scope;
                CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the resume value carries a failure, it is rethrown before any child job is
                // launched.
                ResultKt.throwOnFailure($result);
                // The two nulls and the mask 3 leave launch's first two optional parameters at
                // their defaults, following Kotlin's default-argument convention.
                BuildersKt.launch$default(launchScope, null, null, new AnimatableLaunchLambda(first, null, 0), 3);
                BuildersKt.launch$default(launchScope, null, null, new AnimatableLaunchLambda(second, null, 1), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope launchScope = (CoroutineScope) this.scope;
                CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                BuildersKt.launch$default(launchScope, null, null, new AnimatableLaunchLambda(first, null, 2), 3);
                BuildersKt.launch$default(launchScope, null, null, new AnimatableLaunchLambda(second, null, 3), 3);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope launchScope = (CoroutineScope) this.scope;
                CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                BuildersKt.launch$default(launchScope, null, null, new AnimatableLaunchLambda(first, null, 4), 3);
                BuildersKt.launch$default(launchScope, null, null, new AnimatableLaunchLambda(second, null, 5), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
