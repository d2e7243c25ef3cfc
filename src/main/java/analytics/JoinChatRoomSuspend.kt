package analytics

import analytics.ScheduleReminderRunnable as RoomActionBlock
import dispatch.BackgroundDispatchers
import kotlinx.coroutines.CoroutineScope
import tasks.switchContext

class JoinChatRoomSuspend(private val action: () -> Unit, private val mode: Int) : suspend (CoroutineScope) -> Unit {
	// Runs the action block on the background dispatcher; the mode is handed on to the block.
	@Suppress("UNCHECKED_CAST")
	override suspend fun invoke(scope: CoroutineScope) {
		// Any mode other than 0 is passed to the block as 1.
		when (mode) {
			0 -> switchContext(BackgroundDispatchers.background, RoomActionBlock(action, null, 0) as suspend CoroutineScope.() -> Unit)
			else -> switchContext(BackgroundDispatchers.background, RoomActionBlock(action, null, 1) as suspend CoroutineScope.() -> Unit)
		}
	}
}
