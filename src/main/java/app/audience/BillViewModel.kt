package app.audience

import app.analytics2.PageRoute
import app.api.ApiService2
import app.billing.ChatroomTask
import app.launch.AppCoroutineScope
import app.launch.AppPreferences
import app.model.LantaRenAudienceTakeSeatCache
import app.model.LantaRenChatLine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

/**
 * The bill of the audience's take-seat request (the coin chat's detail), looked up as a service
 * for the room's page; [pendingJob] is the request that runs.
 */
class BillViewModel(val pageRoute: PageRoute) {
    var pendingJob: Job? = null

    /** Loads the bill of [requestId]; once loaded, its cached take-seat request [cache] is settled. Null when it could not be loaded. */
    @Suppress("UNCHECKED_CAST")
    suspend fun requestBillDetail(requestId: String, cache: LantaRenAudienceTakeSeatCache?): LantaRenChatLine? {
        val bill = runCatching {
            ApiService2(AppCoroutineScope.INSTANCE).execute(
                ChatroomTask(requestId).coinChatDetail as Function2<Any?, Continuation<Any?>, Any?>
            ) as LantaRenChatLine?
        }.getOrNull() ?: return null
        if (AppPreferences.lantaRenAudienceTakeSeatCache == cache) {
            AppPreferences.lantaRenAudienceTakeSeatCache = null
        }
        return bill
    }
}
