/*
 * Holds the suspended state of ImGateway.clearHistory; when resumed it stores the value in result,
 * sets the sign bit of labelFlags and re-enters clearHistory with null and itself.
 */
package app.blessed.lambdas;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ImSessionContinuationH extends y8.u2bd_2 {

    public ImSessionContinuationH(ImGateway imGateway, y8.u2bd_2 continuation2) {
        super(continuation2);
        this.owner = imGateway;
    }

    public Object result;
    public int labelFlags;
    public final ImGateway owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        Object clearHistory = this.owner.clearHistory(null, this);
        // The suspension marker and a finished value are returned alike, unchanged.
        return clearHistory == CoroutineSingletons.COROUTINE_SUSPENDED ? clearHistory : clearHistory;
    }
}
