/*
 * Carries the result of setting the user's name and avatar back to the coroutine suspended in
 * setSelfInfo. Either outcome first posts a room event to the manager's listeners, then resumes
 * the continuation through resumeSafely, so a cancelled caller is not resumed.
 */
package app.cybeza

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import kotlinx.coroutines.CancellableContinuation

internal class SetSelfInfoCallback(
    private val manager: RoomManager,
    private val continuation: CancellableContinuation<Any?>,
) : TUIRoomDefine.ActionCallback {
    override fun onError(
        error: TUICommonDefine.Error,
        message: String?,
    ) {
        manager.listeners.postEvent(
            RoomEvent.SetRoomUserInfoError(
                error = error,
                message = message,
            )
        )
        // The failure text is the error name, a comma, then the message, or nothing after the
        // comma when the message is null.
        manager.resumeSafely(
            continuation = continuation,
            result = FailedResult("${error.name},${message ?: ""}"),
        )
    }

    override fun onSuccess() {
        manager.listeners.postEvent(RoomEvent.SetRoomUserInfo)
        manager.resumeSafely(continuation, SuccessResult)
    }
}
