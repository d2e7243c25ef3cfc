package app.poll

import app.api.ApiService
import app.donation.BaseRoomViewModel
import app.model.LikeTheLantaRen
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A request block run with the api (kind 5): the likes [userLike] the listener gave the room of
 * [viewModel] since the last report, sent to the backend.
 */
class PollBlock(private val viewModel: BaseRoomViewModel, private val userLike: Long, private val kind: Int) :
    Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(api: Any?, completion: Continuation<Any?>): Any? = when (kind) {
        5 -> suspend { (api as ApiService).likeRoom(LikeTheLantaRen(viewModel.roomId, userLike)) }
            .startCoroutineUninterceptedOrReturn(completion)
        else -> throw IllegalStateException("PollBlock kind $kind")
    }
}
