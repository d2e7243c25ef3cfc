/*
 * Builds, only when invoked, the log text for an IM SDK login failure (kind 0) or logout failure
 * (any other kind), including the error code and description.
 */
package app.blessed.lambdas;

public final class ImLogMessage implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final int code;
    public final String description;

    /**
     * Note the argument order: code first, description second, kind last.
     */
    public ImLogMessage(int i, String str, int i2) {
        this.kind = i2;
        this.code = i;
        this.description = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "loginTheImSDK onError, code: " + this.code + " " + ("desc: " + this.description + " ");
            default:
                return "logoutTheImSDK logout failed : " + this.code + " " + this.description;
        }
    }
}
