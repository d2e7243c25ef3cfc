package app.cybeza

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the engine's leaveSeat call finishes, then returns the value SeatCallback resumes
 * the coroutine with.
 */
suspend fun leaveSeat(manager: RoomManager): Any? {
    return suspendCancellableCoroutine<Any?> { cont ->
        manager.engine.leaveSeat(SeatCallback(manager, cont))
    }
}
