package app.cybeza

import android.app.Application
import app.model.ChatRoomConfig
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import com.tencent.imsdk.v2.V2TIMManager
import events.CodedEvent
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class RoomManager(
    private val roomId: String,
    coroutineScope: CoroutineScope,
) {
    /**
     * This is the shared instance, so every RoomManager drives the same engine.
     */
    private val engine: TUIRoomEngine = TUIRoomEngine.sharedInstance()
    internal val listeners = RoomEventDispatcher(coroutineScope = coroutineScope)

    private fun removeListeners() {
        V2TIMManager.getInstance().removeIMSDKListener(listeners.seatObserver)
        V2TIMManager.getInstance().removeGroupListener(listeners.userObserver)
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listeners.networkObserver)
    }

    /**
     * Skips continuations that are no longer active, so a repeated engine callback cannot resume
     * twice.
     */
    internal fun resumeSafely(
        continuation: CancellableContinuation<Any?>,
        result: Any,
    ) {
        if (!continuation.isActive) return
        continuation.resume(result)
    }

    // Logs out a different user that is still signed in before logging in with the config's user.
    suspend fun ensureLogin(
        application: Application,
        config: ChatRoomConfig,
    ): Any {
        val currentUserId = TUIRoomEngine.getSelfInfo()?.userId
        // Only a signed-in, different user is logged out first; a blank id or the same user goes
        // straight to login.
        if (!currentUserId.isNullOrBlank() && currentUserId != config.userId) {
            // Runs on the main thread, without a redispatch when already there.
            withContext(Dispatchers.Main.immediate) {
                listeners.postEvent(CodedEvent(29))

                // The logout result is not checked, so login proceeds after either outcome.
                suspendCancellableCoroutine { continuation ->
                    TUIRoomEngine.logout(LogoutCallback(this@RoomManager, continuation))
                }
            }
        }

        // Returns the constructed RoomEngineLogin object as the result.
        return withContext(Dispatchers.Main.immediate) {
            RoomEngineLogin(
                manager = this@RoomManager,
                userId = config.userId,
                sdkAppId = config.sdkAppId,
                sdkUserSign = config.sdkUserSign,
                context = application,
            )
        }
    }

    suspend fun setSelfInfo(
        roomName: String,
        roomAvatar: String,
    ): Any? =
        suspendCancellableCoroutine { continuation ->
            TUIRoomEngine.setSelfInfo(roomName, roomAvatar, SetSelfInfoCallback(this, continuation))
        }

    suspend fun destroyRoom(): Any? =
        suspendCancellableCoroutine { continuation ->
            engine.destroyRoom(RoomActionCallback(this, continuation))
        }

    suspend fun takeSeat(): Any? =
        suspendCancellableCoroutine { continuation ->
            engine.takeSeat(0, 10, RoomRequestCallback(this, continuation))
        }
}
