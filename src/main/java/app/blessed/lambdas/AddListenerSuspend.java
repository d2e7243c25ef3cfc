/*
 * Coroutine body that, depending on type, either adds a soft reference to argHash to the
 * dispatcher's listeners or passes those listeners and a ContentLambda built from argHash to an
 * external helper. create copies manager, argHash and type into a fresh instance bound to the new
 * continuation. invoke then runs invokeSuspend with Unit on that fresh instance, so each launch
 * works on its own object.
 */
package app.blessed.lambdas;

import app.flutter.launch.ContentLambda;

import java.lang.ref.SoftReference;
import kotlin.Unit;

public final class AddListenerSuspend extends y8.u2ca_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the body: 0 adds directly, and any other value uses the helper. create keeps 0 as 0
     * and turns any other value into 1.
     */
    public final int type;
    public final ChatEventDispatcher manager;
    public final ListenerBase argHash;

    public AddListenerSuspend(ChatEventDispatcher chatEventDispatcher, ListenerBase listenerBase, kotlin.coroutines.Continuation continuation2, int i) {
        super(2, continuation2);
        this.type = i;
        this.manager = chatEventDispatcher;
        this.argHash = listenerBase;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (type) {
            case 0:
                return new AddListenerSuspend(manager, argHash, continuation, 0);
            default:
                return new AddListenerSuspend(manager, argHash, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (type) {
            case 0:
                return ((AddListenerSuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AddListenerSuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (type) {
            case 0:
                n1.u2bb_2.ʻˊ(obj);
                // The value returned by add becomes the coroutine's result.
                return manager.listeners.add(new SoftReference(argHash));
            default:
                n1.u2bb_2.ʻˊ(obj);
                Object outcome;
                try {
                    outcome = t8.u640_2.ʼᵢ(
                            manager.listeners,
                            new ContentLambda(argHash, 2));
                } catch (Throwable th) {
                    // Any throwable from the helper is printed and replaced by Unit, so this
                    // branch completes normally instead of failing the coroutine.
                    th.printStackTrace();
                    outcome = Unit.INSTANCE;
                }
                return outcome;
        }
    }
}
