/*
 * Resumes ImGateway.checkTimeWindow: it records the incoming value, sets the sign bit of
 * labelFlags and calls checkTimeWindow with zero times and itself, returning its result directly.
 */
package app.blessed.lambdas;

public final class ImSessionContinuationD extends y8.u2bd_2 {

    public ImSessionContinuationD(ImGateway imGateway, y8.u2bd_2 continuation2) {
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
        return this.owner.checkTimeWindow(0L, 0L, this);
    }
}
