package app.cybeza

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Exits the room and suspends until the callback resumes the continuation.
 */
internal suspend fun exitRoomSuspend(controller: RoomManager) = suspendCancellableCoroutine<Any?> { continuation ->
    controller.engine.exitRoom(true, LeaveRoomCallback(controller, continuation))
}
