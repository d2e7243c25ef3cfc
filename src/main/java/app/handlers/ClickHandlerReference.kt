package app.handlers

import app.api.ApiService
import app.api.ApiService2
import app.launch.AppCoroutineScope
import app.model.LantaRenAccountBalance
import app.model.LantaRenTopUpOrder
import app.result.Err
import app.result.Ok
import app.result.Result
import kotlin.coroutines.Continuation

/**
 * The coin top-up store (a DRouter service): hands bought coins to the server, which credits the
 * user's balance, and reads the balance back.
 */
class ClickHandlerReference {
    private val api = ApiService2(AppCoroutineScope.INSTANCE)

    /** When the signed-in user last topped up (epoch milliseconds), 0 before any top-up. */
    private var lastTopUpTime: Long = 0L

    fun saveTimestamp(timestamp: Long) {
        lastTopUpTime = timestamp
    }

    /** Sends each order to the server to be checked and credited; a failed order is left for the next try. */
    suspend fun add2UserCoins(orders: List<LantaRenTopUpOrder>) {
        for (order in orders) {
            runCatching { request { it.validateGoogleCoin(order) } }
        }
    }

    /** The coin balance now, or the error's message. */
    suspend fun fetchOffers(): Result =
        runCatching { request { it.getAccountBalance() } as LantaRenAccountBalance }
            .fold({ Ok(it.accountBalance) }, { Err(it.message.orEmpty()) })

    @Suppress("UNCHECKED_CAST")
    private suspend fun request(block: suspend (ApiService) -> Any?): Any? =
        api.execute(block as Function2<Any?, Continuation<Any?>, Any?>)
}
