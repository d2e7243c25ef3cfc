/*
 * Suspends until UserInfoCallback resumes the engine's getUserInfo request with a Boolean.
 */
package app.cybeza

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun RoomManager.getUserInfoSuspend(userId: String): Boolean {
  return suspendCancellableCoroutine { continuation ->
    engine.getUserInfo(userId, UserInfoCallback(this, continuation))
  }
}
