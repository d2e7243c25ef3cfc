/*
 * Adapts the room engine's user info callback into a Boolean coroutine result for the owning
 * RoomManager, reporting whether the user has an audio stream.
 */
package app.cybeza;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

public final class UserInfoCallback implements TUIRoomDefine.GetUserInfoCallback {
    public final RoomManager owner;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public UserInfoCallback(RoomManager roomManager, kotlinx.coroutines.CancellableContinuation cancellableContinuation) {
        this.owner = roomManager;
        this.continuation = cancellableContinuation;
    }

    @Override
    public void onError(TUICommonDefine.Error error, String str) {
        // An error resumes with true, the same answer as a null user info.
        RoomManager.resumeWith(this.owner, this.continuation, Boolean.TRUE);
    }

    @Override
    public void onSuccess(TUIRoomDefine.UserInfo userInfo) {
        Boolean bool;
        RoomManager roomManager = this.owner;
        kotlinx.coroutines.CancellableContinuation cancellableContinuation = this.continuation;
        if (userInfo != null) {
            // Only a non-null user info reports its real audio state; every other path resumes
            // with true.
            bool = userInfo.hasAudioStream;
        } else {
            bool = Boolean.TRUE;
        }
        RoomManager.resumeWith(roomManager, cancellableContinuation, bool);
    }
}
