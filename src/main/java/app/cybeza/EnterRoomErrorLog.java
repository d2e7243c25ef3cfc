/*
 * Builds the log text for a failed room entry, joining a fixed prefix with the error and message
 * it was given. Posted as a lazily evaluated message by RoomInfoCallback.
 */
package app.cybeza;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

public final class EnterRoomErrorLog implements kotlin.jvm.functions.Function0 {
    public final TUICommonDefine.Error error;
    public final String message;

    public EnterRoomErrorLog(TUICommonDefine.Error error2, String str) {
        this.error = error2;
        this.message = str;
    }

    @Override
    public Object invoke() {
        TUICommonDefine.Error error2 = this.error;
        String str = this.message;
        // A null error or message prints as "null", for example "enterRoom onError, error: null
        // message: null ".
        return "enterRoom onError, " + ("error: " + error2 + " ") + ("message: " + str + " ");
    }
}
