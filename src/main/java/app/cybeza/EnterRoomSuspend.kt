/*
 * Turns the engine's callback-based enterRoom into a suspend call that returns whatever
 * RoomInfoResult RoomInfoCallback resumes with, and exposes it as a scope block.
 */
package app.cybeza

import android.os.Build
import app.blessed.lambdas.LoginStatusSupplier
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 把enterRoom做为一个suspend
 */
suspend fun RoomManager.enterRoomSuspend(): RoomInfoResult {
  // Posted before the engine call, so listeners get this event even when entering fails.
  listeners.postEvent(LoginStatusSupplier(Build.VERSION_CODES.P))
  return suspendCancellableCoroutine { continuation ->
    engine.enterRoom(roomId, TUIRoomDefine.RoomType.LIVE, RoomInfoCallback(this, continuation))
  }
}

/** [enterRoomSuspend] as the block a room view model runs with withContext. */
class EnterRoomSuspend(private val manager: RoomManager) : suspend (kotlinx.coroutines.CoroutineScope) -> RoomInfoResult {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): RoomInfoResult = manager.enterRoomSuspend()
}
