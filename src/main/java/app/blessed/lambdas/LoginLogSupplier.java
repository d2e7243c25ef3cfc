/*
 * Builds one of two log lines from two strings, only when invoke is called. Type 0 gives a
 * custom-data line with the group id and data. Any other type gives a login-start line.
 */
package app.blessed.lambdas;

public final class LoginLogSupplier implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final String gapX;
    public final String gapY;

    public LoginLogSupplier(String first, String second, int i) {
        type = i;
        gapX = first;
        gapY = second;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return "onReceiveRestCustomData, " + ("groupId: " + gapX + " ") + ("data: " + gapY + " ");
            default:
                // gapY is not printed; the signature is shown as *** so its value stays out of the
                // log.
                return "loginTheImSDK start, " + ("userId: " + gapX + " ") + ("sdkUserSig: " + "***" + " ");
        }
    }
}
