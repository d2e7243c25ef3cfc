/*
 * Resumes a suspended coroutine from the room engine's action callback: Unit on success, a
 * Throwable on error.
 */
package app.room.editor

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import kotlinx.coroutines.CancellableContinuation

class RoomLoginCallback(
    val continuation: CancellableContinuation<Unit>
): TUIRoomDefine.ActionCallback{

    override fun onSuccess() {
        // Skipped once the continuation is cancelled or already resumed.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(Unit))
        }
    }

    override fun onError(error: TUICommonDefine.Error, s: String?) {
        if (continuation.isActive) {
            // A null s is appended as the text null.
            val errorMessage = error.name + " " + s
            continuation.resumeWith(Result.failure(Throwable(errorMessage)))
        }
    }
}
