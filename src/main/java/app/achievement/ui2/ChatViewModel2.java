package app.achievement.ui2;

import app.dispatch2.ToStringAppender;

import h9.Function2;

import n1.ResultUtils;

import s8.Unit;

import u2cfu1d35.Animatable;

import u5d9u2cb.MutableState;

import app.ui.compose3.Continuation;

import x8.CoroutineSingletons;

import y8.SuspendLambda;

import z9.BuildersKt;
import z9.CoroutineScope;

public final class ChatViewModel2 extends SuspendLambda implements Function2 {
    public final String key;
    public final Animatable first;
    public final Animatable second;
    public final String title;
    public final MutableState collector;
    public final Animatable third;
    public final Animatable fourth;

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
        // Each create makes a copy holding the same seven captured values, so every run keeps its
        // own scope.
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
        // A failed result is rethrown before anything is launched.
        ResultUtils.throwOnFailure($result);
        // Starts one child job in the given scope and returns at once without waiting, using
        // variant 2 of the appender. Mask 3 keeps the default context and start.
        BuildersKt.launch$default(launchScope, null, null,
                new ToStringAppender(key, first, second, title, collector, third, fourth, null, 2), 3);
        return Unit.INSTANCE;
    }
}
