/*
 * Coroutine body that, once started in a scope, launches one child job built from a
 * ToStringAppender that holds all the captured values. create copies every captured field into a
 * new instance bound to the given scope, and invoke runs that copy, so the original stays unbound.
 * The body returns right after launching and does not suspend.
 */
package app.achievement.ui2;

import app.dispatch2.ToStringAppender;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import androidx.compose.animation.core.Animatable;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import launcher.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The child receives the captured values in this order: key, first, second, title, collector,
 * third, fourth.
 */
public final class ChatViewModel2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final Animatable first;
    public final Animatable second;
    public final String title;
    public final MutableState collector;
    public final Animatable third;
    public final Animatable fourth;

    /**
     * Only create assigns this, so it stays null on an instance built directly by the constructor.
     */
    public Object scope;

    public ChatViewModel2(String key, Animatable animatable, Animatable animatable2, String string,
                           MutableState mutableState, Animatable animatable3, Animatable animatable4, Continuation completion) {
        super(2, completion);
        this.key = key;
        this.first = animatable;
        this.second = animatable2;
        this.title = string;
        this.collector = mutableState;
        this.third = animatable3;
        this.fourth = animatable4;
    }

    @Override
    public Continuation create(Object object,
                                 Continuation completion) {
        // Every captured field must appear both here and in the constructor, because a field left
        // out here would be lost on the copy that actually runs.
        ChatViewModel2 copy = new ChatViewModel2(this.key, this.first, this.second, this.title,
                this.collector, this.third, this.fourth, completion);
        copy.scope = object;
        return copy;
    }

    @Override
    public Object invoke(Object object,
                          Object object2) {
        ((ChatViewModel2) create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineScope launchScope = (CoroutineScope) this.scope;
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown before anything is launched.
        ResultKt.throwOnFailure($result);
        // The null and the 2 are handed to ToStringAppender unchanged, and the trailing 3 leaves
        // launch's first two optional parameters at their defaults.
        CoroutineLauncher.launch$default(launchScope, null, null,
                new ToStringAppender(key, first, second, title, collector, third, fourth, null, 2), 3);
        return Unit.INSTANCE;
    }
}
