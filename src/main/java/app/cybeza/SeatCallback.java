/*
 * Turns a seat action's engine callback into a coroutine result, passed to RoomManager.resume with
 * the stored viewModel and continuation. Success and the USER_NOT_IN_SEAT error both resume with
 * ImSessionApi.UserProfileIcons, and every other error resumes with a FailedResult. Unlike the
 * leave-room callback, neither path posts an event to listeners.
 */
package app.cybeza;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import kotlinx.coroutines.CancellableContinuation;

import text.ComposeKeys;

public final class SeatCallback implements TUIRoomDefine.ActionCallback {
    public final RoomManager viewModel;
    public final CancellableContinuation continuation;

    public SeatCallback(RoomManager viewModel, CancellableContinuation continuation) {
        this.viewModel = viewModel;
        this.continuation = continuation;
    }

    @Override
    public void onError(TUICommonDefine.Error error, String reason) {
        boolean notInSeat = error == TUICommonDefine.Error.USER_NOT_IN_SEAT;
        CancellableContinuation continuation = this.continuation;
        RoomManager viewModel = this.viewModel;
        // A user who is already off the seat is treated as a success
        if (notInSeat) {
            RoomManager.resume(viewModel, continuation, ImSessionApi.UserProfileIcons);
        } else {
            // The cause joins the error's name (null for a null error), a space and the engine's
            // reason.
            String cause = ComposeKeys.concat(error != null ? error.name() : null, " ", reason);
            RoomManager.resume(viewModel, continuation, new FailedResult(cause));
        }
    }

    @Override
    public void onSuccess() {
        RoomManager.resume(viewModel, continuation, ImSessionApi.UserProfileIcons);
    }
}
