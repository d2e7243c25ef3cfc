/*
 * Adapts a Kotlin Function1 to java.util.function.Function, casting the delegate's result to a Map
 * or a List depending on kind.
 */
package achievement;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import kotlin.jvm.functions.Function1;
import providers.InitialStateProvider;

public final class InsetLambda implements Function {
    public final int kind;
    public final Function1 delegate;

    public InsetLambda(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                // The delegate must be an InitialStateProvider or this cast throws; kind 0 yields
                // a Map, and any other kind yields a List.
                return (Map) ((InitialStateProvider) delegate).invoke(obj);
            default:
                return (List) ((InitialStateProvider) delegate).invoke(obj);
        }
    }
}
