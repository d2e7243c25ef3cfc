package app.cybeza

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import kotlinx.coroutines.CancellableContinuation

/**
 * Reports the room-engine login as an event, then resumes the suspended login with whether it
 * succeeded.
 */
class LoginCallback(
    private val manager: RoomManager,
    private val continuation: CancellableContinuation<Boolean>,
) : TUIRoomDefine.ActionCallback {
    override fun onSuccess() {
        manager.listeners.postEvent(RoomEngineOperation.LOGIN_ROOM_ENGINE)
        manager.resumeWith(continuation, true)
    }

    override fun onError(error: TUICommonDefine.Error?, message: String?) {
        manager.listeners.postEvent(LoginRoomEngineErrorLog(error, message))
        manager.resumeWith(continuation, false)
    }
}
