/*
 * Builds the devotional page's verse request from the view model's navigation target. The class is
 * a two-argument function, so it can be passed as a suspend block that receives the service.
 * invoke casts that argument to ApiService and runs load as a coroutine on the given continuation.
 * A date target calls the prayer endpoint and a verse-id target calls the verse endpoint, and mode
 * is passed to both.
 */
package app.syvetia.state

import amen.blessed.app.base.router.SyveTiaDetailPageNavigation
import app.api.ApiService
import app.model.HttpModel
import app.model.PrayerType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SyveTiaNavigationLoader(
    private val viewModel: SyveTiaDetailViewModel,
    private val mode: Int
) : Function2<Any?, Continuation<Any?>, Any?> {
    /** The request block as an executor runs it: [load] on the service it is handed. */
    constructor(viewModel: SyveTiaDetailViewModel, mode: Int, completion: Continuation<Any?>?) : this(viewModel, mode)

    /**
     * This returns the result directly, or the suspension marker if load suspends. A
     * non-ApiService argument throws a ClassCastException.
     */
    override fun invoke(api: Any?, completion: Continuation<Any?>): Any? =
        suspend { load(api as ApiService) }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun load(apiService: ApiService): HttpModel<*>? {
        return when (val navigation = viewModel.navigation) {
            is SyveTiaDetailPageNavigation.Date -> {
                apiService.getVerseDetailByPrayer(
                    navigation.date, if (navigation.prayerType == PrayerType.Morning) 1 else 2, mode
                )
            }
            is SyveTiaDetailPageNavigation.VerseId -> {
                apiService.getVerseDetail(
                    navigation.verseId, mode
                )
            }
        }
    }
}
