/*
 * Turns the room engine's login callback into a result for a suspended coroutine. On success it
 * posts LOGIN_ROOM_ENGINE to the manager's listeners and resumes with SuccessResult. On error it
 * posts a LoginRoomEngineErrorLog and resumes with a FailedResult. Each path posts its event
 * before it resumes.
 */
package app.cybeza

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import kotlinx.coroutines.CancellableContinuation
import strings.StringConstantFactory

class RoomActionCallback2(private val manager: RoomManager, private val cont: CancellableContinuation<Any?>) : TUIRoomDefine.ActionCallback {
    override fun onSuccess() {
        val event = RoomEngineOperation.LOGIN_ROOM_ENGINE
        this.manager.listeners.postEvent(event)
        // The coroutine is resumed through RoomManager.resumeSafely rather than by calling the
        // continuation directly.
        RoomManager.resumeSafely(this.manager, this.cont, SuccessResult)
    }

    public override fun onError(error: TUICommonDefine.Error, msg: String?) {
        val info: LoginRoomEngineErrorLog = LoginRoomEngineErrorLog(error, msg)
        this.manager.listeners.postEvent(info)
        // The failure text is the error's enum name, a comma, and the message, or an empty string
        // when the message is null. For example, an error named E with a null message gives "E,".
        val result = FailedResult(StringConstantFactory.joinThree(error.name, ",", msg ?: ""))
        RoomManager.resumeSafely(this.manager, this.cont, result)
    }
}
