/*
 * Builds a log message for a failed connection from the stored code and error text, only when
 * invoke is called.
 */
package app.blessed.lambdas;

public final class ConnectFailedLogSupplier implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final int gapX;
    public final String gapY;

    public ConnectFailedLogSupplier(int code, String error, int i) {
        type = i;
        gapX = code;
        gapY = error;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                // For example, code 7 and error "timeout" give "onConnectFailed, code: 7 error:
                // timeout " with a trailing space.
                return "onConnectFailed, " + ("code: " + gapX + " ") + ("error: " + gapY + " ");
            default:
                return "onConnectFailed, " + ("code: " + gapX + " ") + ("error: " + gapY + " ");
        }
    }
}
