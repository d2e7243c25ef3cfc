package app.cybeza

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun RoomManager.getUserListSuspend(): UserListResult {
  // Always starts at sequence 0; the next sequence comes back in UserListSuccess.
  return suspendCancellableCoroutine { continuation ->
    engine.getUserList(0, UserListCallback(this, continuation))
  }
}

/** [getUserListSuspend] as the block a room view model runs with withContext. */
class GetUserListSuspend(private val manager: RoomManager) : suspend (kotlinx.coroutines.CoroutineScope) -> UserListResult {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): UserListResult = manager.getUserListSuspend()
}
