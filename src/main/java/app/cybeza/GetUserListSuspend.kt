package app.cybeza

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun RoomManager.getUserListSuspend(): UserListResult {
  // Always starts at sequence 0; the next sequence comes back in UserListSuccess.
  return suspendCancellableCoroutine { continuation ->
    engine.getUserList(0, UserListCallback(this, continuation))
  }
}
