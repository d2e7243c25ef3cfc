/*
 * Carries the room engine's logout result back to the coroutine suspended in ensureLogin. Either
 * outcome first posts a room event to the manager's listeners, then resumes the continuation
 * through resumeSafely, which ignores a continuation that is no longer active.
 */
package app.cybeza

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import kotlinx.coroutines.CancellableContinuation

internal class LogoutCallback(
    private val manager: RoomManager,
    private val continuation: CancellableContinuation<Any?>,
) : TUIRoomDefine.ActionCallback {
    override fun onError(
        error: TUICommonDefine.Error,
        message: String?,
    ) {
        manager.listeners.postEvent(
            RoomEvent.LogoutRoomEngineError(
                error = error,
                message = message,
            )
        )
        // A null message leaves the text as the error name plus a trailing comma, for example
        // "NAME,".
        manager.resumeSafely(
            continuation = continuation,
            result = FailedResult("${error.name},${message ?: ""}"),
        )
    }

    override fun onSuccess() {
        manager.listeners.postEvent(RoomEvent.LogoutRoomEngine)
        manager.resumeSafely(continuation, SuccessResult)
    }
}
