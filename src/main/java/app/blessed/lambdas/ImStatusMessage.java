/*
 * Supplies log text on invoke for IM SDK login success (kind 0) and logout success (any other
 * kind); the two shared instances cover both cases.
 */
package app.blessed.lambdas;

public final class ImStatusMessage implements kotlin.jvm.functions.Function0 {
    public static final ImStatusMessage LOGIN_SUCCESS = new ImStatusMessage(0);
    public static final ImStatusMessage LOGOUT_SUCCESS = new ImStatusMessage(1);
    public final int kind;

    public ImStatusMessage(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "loginTheImSDK onSuccess";
            default:
                return "logoutTheImSDK logout success";
        }
    }
}
