/*
 * Adapts the room engine's action callback into a coroutine result for the owning RoomManager.
 * Success resumes with ImSessionApi.UserProfileIcons. Errors resume with a FailedResult made from
 * the error name and message, except USER_NOT_IN_SEAT, which resumes as success.
 */
package app.cybeza;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

public final class UserActionCallback implements TUIRoomDefine.ActionCallback {
    public final RoomManager owner;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public UserActionCallback(RoomManager roomManager, kotlinx.coroutines.CancellableContinuation cancellableContinuation) {
        this.owner = roomManager;
        this.continuation = cancellableContinuation;
    }

    @Override
    public void onError(TUICommonDefine.Error error, String str) {
        kotlinx.coroutines.CancellableContinuation cancellableContinuation;
        Object obj;
        // A user who is not seated counts as success
        if (error == TUICommonDefine.Error.USER_NOT_IN_SEAT) {
            cancellableContinuation = this.continuation;
            obj = ImSessionApi.UserProfileIcons;
        } else {
            cancellableContinuation = this.continuation;
            // The failure text is the error name, a space and the message, such as "TIMEOUT busy".
            obj = new FailedResult(text.ComposeKeys.joinStrings(error != null ? error.name() : null, " ", str));
        }
        RoomManager.resumeWith(this.owner, cancellableContinuation, obj);
    }

    @Override
    public void onSuccess() {
        // The same value as the USER_NOT_IN_SEAT case, so callers cannot tell the two apart.
        RoomManager.resumeWith(this.owner, this.continuation, ImSessionApi.UserProfileIcons);
    }
}
