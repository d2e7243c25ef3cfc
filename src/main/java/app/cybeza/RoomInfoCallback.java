/*
 * Adapts the room engine's room info callback into a suspended coroutine result. Each outcome
 * first posts a log message to the owning RoomManager's listeners and then resumes the
 * continuation. That yields RoomIdNotExist for a missing room, SeatRequestFailure for other errors
 * or incomplete info, and RoomEntered for a valid room. One instance serves one continuation.
 */
package app.cybeza;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

public final class RoomInfoCallback implements TUIRoomDefine.GetRoomInfoCallback {
    public final RoomManager owner;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public RoomInfoCallback(RoomManager roomManager, kotlinx.coroutines.CancellableContinuation cancellableContinuation) {
        this.owner = roomManager;
        this.continuation = cancellableContinuation;
    }

    @Override
    public void onError(TUICommonDefine.Error error, String str) {
        kotlinx.coroutines.CancellableContinuation cancellableContinuation;
        Object obj;
        // Logging happens before the continuation resumes, so listeners see the error before the
        // waiting caller continues.
        this.owner.listeners.postEvent(new EnterRoomErrorLog(error, str));
        kotlinx.coroutines.CancellableContinuation cancellableContinuation2 = this.continuation;
        // Only a missing room id gets its own result type; every other error code is folded into a
        // SeatRequestFailure.
        if (error == TUICommonDefine.Error.ROOM_ID_NOT_EXIST) {
            cancellableContinuation = cancellableContinuation2;
            obj = RoomIdNotExist.INSTANCE;
        } else {
            cancellableContinuation = cancellableContinuation2;
            // The failure text joins the error name and the message with a space; a null error
            // passes null as the name.
            obj = new SeatRequestFailure(text.ComposeKeys.joinStrings(error != null ? error.name() : null, " ", str));
        }
        // Resumes the continuation directly, unlike the sibling callbacks that go through
        // RoomManager.resumeWith.
        cancellableContinuation.resumeWith(obj);
    }

    @Override
    public void onSuccess(TUIRoomDefine.RoomInfo roomInfo) {
        String str;
        String str2;
        RoomManager roomManager = this.owner;
        kotlinx.coroutines.CancellableContinuation cancellableContinuation = this.continuation;
        roomManager.listeners.postEvent(EnterRoomSuccessLog.INSTANCE);
        if (roomInfo != null) {
            // The info is stored as current before it is checked, so a room with a blank id or
            // owner is still stored even though the caller gets a failure.
            room.RoomInfoStore.setCurrent(roomInfo);
        }
        if (roomInfo != null) {
            str = roomInfo.roomId;
        } else {
            str = null;
        }
        if (roomInfo != null) {
            str2 = roomInfo.ownerId;
        } else {
            str2 = null;
        }
        // A room is only valid with a non-blank id and owner
        cancellableContinuation.resumeWith(((str == null || q9.u674_2.ʼﹶ(str) || str2 == null || q9.u674_2.ʼﹶ(str2)) ? new SeatRequestFailure("error") : RoomEntered.INSTANCE));
    }
}
