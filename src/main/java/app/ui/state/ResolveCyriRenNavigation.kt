/*
 * Maps the detail page's navigation to the matching topic request, by date or by topic id, passing
 * the Bible version id along. ResolveCyriRenNavigation wraps that call as a function of an API
 * object and a continuation. It starts the suspend block directly, so invoke either returns the
 * response or the suspended marker.
 */
package app.ui.state

import amen.blessed.app.base.router.CyriRenDetailPageNavigation
import app.api.ApiService
import app.model.HttpModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun ApiService.resolveCyriRenNavigation(
    navigation: CyriRenDetailPageNavigation,
    index: Int,
): HttpModel<*> {
    // The when has no else branch, so a new navigation case will not compile until it gets a
    // request here.
    return when (navigation) {
        is CyriRenDetailPageNavigation.Date -> {
            val date = navigation.date
            val result = getDailyTopicByDate(date, index)
            result
        }

        is CyriRenDetailPageNavigation.CyriRenId -> {
            val wallId = navigation.wallId
            val result = getDailyTopicById(wallId, index)
            result
        }
    }
}

/** The request block of [CyriRenDetailViewModel]'s detail load, as an executor runs it: [index] is the version id. */
class ResolveCyriRenNavigation(
    private val index: Int,
    completion: Continuation<Any?>?,
    private val viewModel: CyriRenDetailViewModel,
) : Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * api must be an ApiService, or the cast throws before any request is made.
     */
    override fun invoke(api: Any?, completion: Continuation<Any?>): Any? =
        suspend { (api as ApiService).resolveCyriRenNavigation(viewModel.navigation, index) }
            .startCoroutineUninterceptedOrReturn(completion)
}
