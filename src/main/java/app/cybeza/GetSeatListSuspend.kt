/*
 * Suspends until SeatListCallback resumes the engine's getSeatList request with a SeatListResult;
 * GetSeatListSuspend runs this as a scope block.
 */
package app.cybeza

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun RoomManager.getSeatListSuspend(): SeatListResult {
  // The caller's coroutine can cancel this wait.
  return suspendCancellableCoroutine { continuation ->
    engine.getSeatList(SeatListCallback(this, continuation))
  }
}

/** [getSeatListSuspend] as the block a room view model runs with withContext. */
class GetSeatListSuspend(
  private val manager: RoomManager,
  completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> SeatListResult {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): SeatListResult = manager.getSeatListSuspend()
}
