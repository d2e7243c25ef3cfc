package app.cybeza

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun RoomManager.getSeatListSuspend(): SeatListResult {
  // Suspends until SeatListCallback resumes it through this manager.
  return suspendCancellableCoroutine { continuation ->
    engine.getSeatList(SeatListCallback(this, continuation))
  }
}
