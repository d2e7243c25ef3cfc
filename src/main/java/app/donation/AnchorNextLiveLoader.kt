package app.donation

import app.api.ApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads the next scheduled live of the room's anchor, as a block the api runner runs with the
 * ApiService (the room detail dialog shows it).
 */
class AnchorNextLiveLoader(private val detail: RoomDetailBase) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(api: Any?, continuation: Continuation<Any?>): Any? =
        suspend { (api as ApiService).getNextSchedule(detail.config.roomDetail.anchorId, false) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
