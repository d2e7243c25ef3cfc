package app.cybeza

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.Boolean as UserInfoResult

suspend fun RoomManager.getUserInfoSuspend(userId: String): UserInfoResult {
  // Suspends until UserInfoCallback resumes it with the result for userId.
  return suspendCancellableCoroutine { continuation ->
    engine.getUserInfo(userId, UserInfoCallback(this, continuation))
  }
}
