/*
 * Holds a suspended MethodCallHandler.handle call; when resumed it stores the incoming value in
 * result, sets the sign bit of labelFlags and calls handle again.
 */
package app.net.continuation;

public final class ContinuationB extends y8.u2bd_2 {

    public ContinuationB(MethodCallHandler methodCallHandler, y8.u2bd_2 continuation2) {
        super(continuation2);
        this.owner = methodCallHandler;
    }

    public Object result;
    public int labelFlags;
    public final MethodCallHandler owner;

    @Override
    public final Object invokeSuspend(Object errorResponse) {
        this.result = errorResponse;
        this.labelFlags |= Integer.MIN_VALUE;
        // Whatever handle returns, suspension marker included, goes back unchanged.
        return this.owner.handle(null, this);
    }
}
