/*
 * Builds the leave-room failure log text only when invoked, from the stored error and message. For
 * error E and message m it returns "leaveRoom onError, error: E message: m " with a trailing
 * space, and a null field prints as "null".
 */
package app.cybeza;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

import kotlin.jvm.functions.Function0;

public final class LeaveRoomErrorMessage implements Function0 {
    public final TUICommonDefine.Error error;
    public final String message;

    public LeaveRoomErrorMessage(TUICommonDefine.Error error, String message) {
        this.error = error;
        this.message = message;
    }

    public final Object invoke() {
        return "leaveRoom onError, "
                + "error: " + this.error + " "
                + "message: " + this.message + " ";
    }

}
