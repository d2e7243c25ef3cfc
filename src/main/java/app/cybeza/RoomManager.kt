/*
 * Runs one room session on the room engine by turning its callback calls into suspend functions.
 * Each call builds a callback holding this manager and the continuation; the callback posts an
 * event to the RoomEventDispatcher and resumes the caller through resumeSafely or resumeWith, both
 * of which skip a continuation that is no longer active. loadRoomInfo registers the dispatcher
 * with the IM SDK and the engine, and removeListeners takes those registrations back. ensureLogin
 * switches the signed-in user to the configured one on the main thread.
 */
package app.cybeza

import android.app.Application
import app.model.ChatRoomConfig
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import com.tencent.imsdk.v2.V2TIMManager
import app.blessed.lambdas.BookingListLambda
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.cybeza.RoomActionCallback2 as RoomActionCallback

class RoomManager(
    val roomId: String,
    coroutineScope: CoroutineScope,
) {
    /**
     * sharedInstance gives one process-wide engine, so every manager works on the same engine.
     */
    val engine: TUIRoomEngine = TUIRoomEngine.sharedInstance()
    /**
     * The dispatcher is itself the engine observer and owns the three IM observers; callbacks
     * reach it directly through this field.
     */
    @JvmField
    internal val listeners = RoomEventDispatcher(scope = coroutineScope)

    /**
     * Enters the room: the IM and room listeners are registered once (dropped first, so entering
     * again adds each one once), then the engine enters the room.
     */
    suspend fun loadRoomInfo(): RoomInfoResult {
        removeListeners()
        V2TIMManager.getInstance().addIMSDKListener(listeners.seatObserver)
        V2TIMManager.getInstance().addGroupListener(listeners.userObserver)
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listeners.networkObserver)
        engine.removeObserver(listeners)
        engine.addObserver(listeners)
        return enterRoomSuspend()
    }

    /** Reads the room's seats from the engine again and hands them to the room's view models. */
    suspend fun refresh() {
        // When getSeatListSuspend gives null, refresh ends without notifying any observer.
        val seats = getSeatListSuspend() ?: return
        // The whole seat list goes in as the first argument, with both other lists empty.
        listeners.dispatchToObservers { it.updateMembers(seats, emptyList<SeatInfo>(), emptyList<SeatInfo>()) }
    }

    /**
     * Undoes each registration loadRoomInfo makes; loadRoomInfo also calls it first, so entering
     * twice never leaves duplicates.
     */
    fun removeListeners() {
        V2TIMManager.getInstance().removeIMSDKListener(listeners.seatObserver)
        V2TIMManager.getInstance().removeGroupListener(listeners.userObserver)
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listeners.networkObserver)
        engine.removeObserver(listeners)
    }

    internal fun resumeSafely(
        continuation: CancellableContinuation<Any?>,
        result: Any,
    ) {
        // Resuming a continuation that was already resumed or cancelled would throw, so a late or
        // repeated callback is dropped here.
        if (!continuation.isActive) return
        continuation.resume(result)
    }

    // Logs out a different user that is still signed in before logging in with the config's user.
    suspend fun ensureLogin(
        application: Application,
        config: ChatRoomConfig,
    ): Any {
        // getSelfInfo can give null when nobody is signed in; then the logout step is skipped.
        val currentUserId = TUIRoomEngine.getSelfInfo()?.userId
        // Signed in as "a" with config user "b": log out, then log in. Signed in as "b", or with
        // no user: log in directly.
        if (!currentUserId.isNullOrBlank() && currentUserId != config.userId) {
            withContext(Dispatchers.Main.immediate) {
                listeners.postEvent(BookingListLambda(29))

                // The logout result is awaited but not inspected, so login follows whether logout
                // succeeded or failed.
                suspendCancellableCoroutine { continuation ->
                    TUIRoomEngine.logout(LogoutCallback(this@RoomManager, continuation))
                }
            }
        }

        // The login result becomes ensureLogin's return value.
        return withContext(Dispatchers.Main.immediate) {
            RoomEngineLogin.login(
                manager = this@RoomManager,
                lantaRenId = config.userId,
                sdkAppId = config.sdkAppId,
                userSig = config.sdkUserSign,
                context = application,
            )
        }
    }

    /**
     * SetSelfInfoCallback resumes this call with SuccessResult or FailedResult and posts the
     * matching event.
     */
    suspend fun setSelfInfo(
        roomName: String,
        roomAvatar: String,
    ): Any? =
        suspendCancellableCoroutine { continuation ->
            TUIRoomEngine.setSelfInfo(roomName, roomAvatar, SetSelfInfoCallback(this, continuation))
        }

    /**
     * RoomActionCallback is the import alias for RoomActionCallback2.
     */
    suspend fun destroyRoom(): Any? =
        suspendCancellableCoroutine { continuation ->
            engine.destroyRoom(RoomActionCallback(this, continuation))
        }

    suspend fun takeSeat(): Any? =
        suspendCancellableCoroutine { continuation ->
            engine.takeSeat(0, 10, RoomRequestCallback(this, continuation))
        }

    /**
     * Resumes [continuation] with [result] unless it is no longer active; the callbacks' shared
     * way back to the suspended call.
     */
    fun <T> resumeWith(continuation: CancellableContinuation<T>, result: T) {
        if (!continuation.isActive) return
        continuation.resume(result)
    }

    /**
     * Static entry points for Java callers; all three funnel into resumeWith after casting the
     * continuation to take Any?.
     */
    companion object {
        @JvmStatic
        fun resume(manager: RoomManager, continuation: CancellableContinuation<*>, result: Any?) {
            @Suppress("UNCHECKED_CAST")
            manager.resumeWith(continuation as CancellableContinuation<Any?>, result)
        }

        @JvmStatic
        fun resumeWith(manager: RoomManager, continuation: CancellableContinuation<*>, result: Any?) {
            resume(manager, continuation, result)
        }

        @JvmStatic
        fun resumeSafely(manager: RoomManager, continuation: CancellableContinuation<*>, result: Any?) {
            resume(manager, continuation, result)
        }
    }
}
