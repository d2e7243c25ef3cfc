/*
 * Suspends until kickUserOffSeatByAdmin reports back through UserActionCallback, and returns
 * whatever that callback resumes the coroutine with.
 */
package app.cybeza

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun kickUser(manager: RoomManager, userId: String): Any? {
    return suspendCancellableCoroutine<Any?> { cont ->
        manager.engine.kickUserOffSeatByAdmin(
            1,
            userId,
            UserActionCallback(manager, cont)
        )
    }
}
