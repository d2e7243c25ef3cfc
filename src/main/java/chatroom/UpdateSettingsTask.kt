package chatroom

import app.api.ApiService
import chatroom.settings.applyVisibility
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The request block that saves the chatroom settings' two switches ([rankingVisible],
 * [giftVisible]) through the API service it is given.
 */
class UpdateSettingsTask(
    private val rankingVisible: Boolean,
    private val giftVisible: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(service: Any?, completion: Continuation<Any?>): Any? =
        suspend { (service as ApiService).applyVisibility(rankingVisible, giftVisible) }
            .startCoroutineUninterceptedOrReturn(completion)
}
