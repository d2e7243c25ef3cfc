/*
 * Bridges the room engine's leave-room callback to a suspended coroutine. Each outcome is first
 * posted through viewModel.listeners, and then the stored continuation is handed to
 * RoomManager.resume with a result. Success posts RoomEngineOperation.LEAVE_ROOM and resumes with
 * ImSessionApi.UserProfileIcons; failure posts a LeaveRoomErrorMessage and resumes with a
 * FailedResult.
 */
package app.cybeza;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import kotlinx.coroutines.CancellableContinuation;

import text.ComposeKeys;

public final class LeaveRoomCallback implements TUIRoomDefine.ActionCallback {
    public final RoomManager viewModel;
    public final CancellableContinuation continuation;

    public LeaveRoomCallback(RoomManager viewModel, CancellableContinuation continuation) {
        this.viewModel = viewModel;
        this.continuation = continuation;
    }

    @Override
    public void onError(TUICommonDefine.Error error, String msg) {
        viewModel.listeners.postEvent(new LeaveRoomErrorMessage(error, msg));
        RoomManager roomManager = viewModel;
        // The failure text joins the error's name (null when error is null), a space and msg.
        FailedResult result = new FailedResult(ComposeKeys.concat(error != null ? error.name() : null, " ", msg));
        RoomManager.resume(roomManager, continuation, result);
    }

    @Override
    public void onSuccess() {
        viewModel.listeners.postEvent(RoomEngineOperation.LEAVE_ROOM);
        RoomManager.resume(viewModel, continuation, ImSessionApi.UserProfileIcons);
    }
}
