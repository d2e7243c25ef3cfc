/*
 * Builds the log text for a failed room engine login, joining a fixed prefix with the error and
 * message it was given, for lazy logging.
 */
package app.cybeza;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

public final class LoginRoomEngineErrorLog implements kotlin.jvm.functions.Function0 {
    public final TUICommonDefine.Error error;
    public final String message;

    public LoginRoomEngineErrorLog(TUICommonDefine.Error error2, String str) {
        this.error = error2;
        this.message = str;
    }

    @Override
    public Object invoke() {
        TUICommonDefine.Error error2 = this.error;
        String str = this.message;
        // Null inputs print as "null" inside the text rather than failing.
        return "loginTheRoomEngine onError, " + ("error: " + error2 + " ") + ("message: " + str + " ");
    }
}
