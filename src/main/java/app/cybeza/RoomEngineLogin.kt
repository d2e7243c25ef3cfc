/*
 * Posts the login parameters to the manager's listeners, then suspends until TUIRoomEngine's login
 * reports back through LoginCallback, which holds the continuation and supplies the Boolean
 * result.
 */
package app.cybeza

import android.content.Context
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import kotlinx.coroutines.suspendCancellableCoroutine
import app.login.LoginParams

object RoomEngineLogin {
  suspend fun login(manager: RoomManager,  lantaRenId: String, sdkAppId: Int, userSig: String, context: Context):
    Boolean  {
    manager.listeners.postEvent(LoginParams(lantaRenId, sdkAppId, userSig, 4))
    return suspendCancellableCoroutine {
      TUIRoomEngine.login(context, sdkAppId, lantaRenId, userSig, LoginCallback(manager, it))
    }
  }
}
