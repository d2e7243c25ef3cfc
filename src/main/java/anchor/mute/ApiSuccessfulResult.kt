package anchor.mute

import amen.blessed.app.base.models.LantaRenDetail
import app.api.ApiService
import app.api.ApiService2
import app.coroutine2.CodedException
import app.model.ScheduleRoom

/** What a room's next-live request gives: the loaded body, or the request's error. */
sealed interface ApiSuccessfulResult {
    class Body(val body: NextLiveBody) : ApiSuccessfulResult

    class Failure(val error: CodedException) : ApiSuccessfulResult
}

/** The room's next live, or null when its anchor has none scheduled. */
class NextLiveBody(val nextLive: ScheduleRoom?)

/** A room's next live: the room's anchor (its detail), then that anchor's next schedule. */
suspend fun ApiService2.getLantaRenNextLive(roomId: String): ApiSuccessfulResult = try {
    val room = send { (it as ApiService).getRoomDetail(roomId, false) } as LantaRenDetail
    val next = send { (it as ApiService).getNextSchedule(room.userId, false) } as ScheduleRoom?
    ApiSuccessfulResult.Body(NextLiveBody(next))
} catch (e: CodedException) {
    ApiSuccessfulResult.Failure(e)
}
