/*
 * Fills a RequestBuilder when invoked as a function. Both branches build a RequestCall from the
 * same fields and continuation, passing null and then 0 or 1. They differ only in that last
 * argument, in the ResumeHandler code (3 or 4) and in which EnqueueHandlers handler goes into
 * shouldToast. The same continuation is given to both the request and its result handler.
 */
package analytics

import app.analytics2.PageRoute
import app.coroutine2.RequestBuilder
import app.prayer.ui3.ResumeHandler
import z9.u5d9_2
import analytics.ScheduleEnableCoroutine as RequestCall
import analytics.ScheduleReminderRegistry as RequestContext

/**
 * Fills an enqueued request; [variant] selects which of the two handler sets is used.
 */
class EnqueueAction(
    val route: PageRoute,
    val primaryValue: String,
    val secondaryValue: String,
    val tertiaryValue: String,
    val requestContext: RequestContext,
    val requestId: Long,
    val continuation: u5d9_2<Any?>,
    val variant: Int,
) : (RequestBuilder) -> Unit {

    override fun invoke(builder: RequestBuilder) {
        // Only 0 selects the first set; any other value, negative included, takes the else branch.
        when (variant) {
            0 -> {
                builder.request = RequestCall(
                    route, primaryValue, secondaryValue, tertiaryValue,
                    requestContext, requestId, continuation, null, 0,
                )
                builder.onResult = ResumeHandler(continuation, 3)
                builder.shouldToast = EnqueueHandlers.defaultHandler
            }
            else -> {
                builder.request = RequestCall(
                    route, primaryValue, secondaryValue, tertiaryValue,
                    requestContext, requestId, continuation, null, 1,
                )
                builder.onResult = ResumeHandler(continuation, 4)
                builder.shouldToast = EnqueueHandlers.alternateHandler
            }
        }
    }
}
