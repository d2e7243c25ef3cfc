package callback

import app.model.CoinSupplyResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import repository.BalanceStoreImpl

/**
 * The answer to a gold coin reissue request: marks [userId] as checked and resumes [continuation]
 * with whether coins were reissued (false when the request failed).
 */
class ChannelResultBlock(
    private val continuation: CancellableContinuation<Boolean>,
    private val userId: String,
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        val reissued = (result.getOrNull() as? CoinSupplyResult)?.status == true
        if (result.isSuccess) BalanceStoreImpl.checkedUserId = userId
        if (continuation.isActive) continuation.resume(reissued)
    }
}
