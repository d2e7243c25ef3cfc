/*
 * Adapts the room engine's request callback, used for seat requests, into a coroutine result for
 * the owning RoomManager. Acceptance resumes with ImSessionApi.UserProfileIcons as the success
 * value. Cancellation, rejection and timeout resume with a FailedResult carrying a fixed reason.
 * Errors resume with a FailedResult built from the error name and message. The request and user id
 * arguments are ignored in every branch.
 */
package app.cybeza;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

public final class RoomRequestCallback implements TUIRoomDefine.RequestCallback {
    public final RoomManager owner;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public RoomRequestCallback(RoomManager roomManager, kotlinx.coroutines.CancellableContinuation cancellableContinuation) {
        this.owner = roomManager;
        this.continuation = cancellableContinuation;
    }

    @Override
    public void onAccepted(String str, String str2) {
        RoomManager.resumeWith(this.owner, this.continuation, ImSessionApi.UserProfileIcons);
    }

    @Override
    public void onCancelled(String str, String str2) {
        RoomManager.resumeWith(this.owner, this.continuation, new FailedResult("Cancelled"));
    }

    @Override
    public void onError(String str, String str2, TUICommonDefine.Error error, String str3) {
        // Already being seated counts as success
        if (error == TUICommonDefine.Error.ALREADY_IN_SEAT) {
            RoomManager.resumeWith(this.owner, this.continuation, ImSessionApi.UserProfileIcons);
            return;
        }
        // For example an error named "TIMEOUT" with message "busy" resumes with
        // FailedResult("TIMEOUT busy").
        RoomManager.resumeWith(this.owner, this.continuation, new FailedResult(text.ComposeKeys.joinStrings(error != null ? error.name() : null, " ", str3)));
    }

    @Override
    public void onRejected(String str, String str2, String str3) {
        RoomManager.resumeWith(this.owner, this.continuation, new FailedResult("Rejected"));
    }

    @Override
    public void onTimeout(String str, String str2) {
        RoomManager.resumeWith(this.owner, this.continuation, new FailedResult("Timeout"));
    }
}
