/*
 * Reports a finished gift donation to the API, either directly when handed an ApiService or by
 * running itself again with case 0 through an ApiService2 built on a given coroutine scope.
 */
package app.lantaren.gift

import app.api.ApiService
import app.api.ApiService2
import app.coroutine2.AbstractCacheCoroutine
import app.model.LantaRenGiveGiftFinished
import kotlinx.coroutines.CoroutineScope

/** caseIndex 为 0 时上报送礼完成；否则在协程作用域中执行该请求并忽略异常 */
class DonateSuspendLambda(
    val viewModel: GiftViewModelBase,
    val giftId: Long,
    val text: String,
    val caseIndex: Int,
) : suspend (Any?) -> Any? {

    /**
     * The type p1 must have depends on caseIndex; a mismatch throws ClassCastException, and in the
     * scope case that cast sits outside the try.
     */
    override suspend fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // The room and anchor user come from the view model; text is sent as the click action
            // id.
            0 -> return (p1 as ApiService).finishGiveGift(
                LantaRenGiveGiftFinished(
                    roomId = viewModel.roomId,
                    anchorUserId = viewModel.userId,
                    giftId = giftId,
                    userClickActionId = text,
                )
            )

            else -> {
                val scope = p1 as CoroutineScope
                try {
                    val cacheCoroutine: AbstractCacheCoroutine = ApiService2(scope)
                    cacheCoroutine.execute(
                        coroutine = DonateSuspendLambda(
                            viewModel,
                            giftId,
                            text,
                            0
                        )
                    )
                } catch (e: Throwable) {

                }
                return Unit
            }
        }
    }
}
