/*
 * Stateless Function0 that returns Boolean.FALSE every time it is invoked.
 */
package app.dispatch3;

import kotlin.jvm.functions.Function0;

public final class ReturnFalse implements Function0 {
    /**
     * Shared singleton; since it holds no state, one instance serves all callers.
     */
    public static final ReturnFalse INSTANCE = new ReturnFalse();

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
