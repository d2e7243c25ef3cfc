package app.navigation

import app.coroutine2.RequestBuilder
import app.coroutine2.CodedException as RequestError
import api.ApiError4304 as Code4304Failure
import api.ApiError4305 as Code4305Failure
import api.ApiError4306 as Code4306Failure
import api.ApiErrorOther as OtherFailure
import api.ApiError as RequestFailure
import live.FellowshipLiveHelper
import app.schedule.ScheduleEvents
import app.service.ServiceLookup
import kotlinx.coroutines.launch

/** Callbacks of the request enqueued for an upcoming live. */
class RequestHandler(
    private val viewModel: UpcomingLiveViewModel,
    private val extra: String
) {
    fun configure(builder: RequestBuilder) {
        builder.onStart = { viewModel.onRequestStart() }
        builder.onComplete = { viewModel.onRequestComplete() }
        // The lambda captures this builder, so sendRequest receives the same builder whose
        // callbacks are set here.
        builder.request = { viewModel.sendRequest(builder) }
        builder.onError = this::onError
    }

    fun onError(error: RequestError) {
        // Only 4304, 4305 and 4306 get their own failure types. Any other code becomes
        // OtherFailure, which triggers nothing below.
        val failure: RequestFailure = when (error.code) {
            4304 -> Code4304Failure(error)
            4305 -> Code4305Failure(error)
            4306 -> Code4306Failure(error)
            else -> OtherFailure(error)
        }
        if (failure is Code4306Failure || failure is Code4304Failure) {
            // lastChangedAt is stamped only when a FellowshipLiveHelper is registered. The
            // detail refresh below is independent of this check.
            if (ServiceLookup(FellowshipLiveHelper::class.java).get() != null) {
                ScheduleEvents.lastChangedAt.value = System.currentTimeMillis()
            }
            if (viewModel.scheduleDetail != null) {
                viewModel.onResume()
            }
        } else if (failure is Code4305Failure) {
            // loadUpcomingLiveDetail is launched in the view model's scope, so onError returns without
            // waiting for the reload.
            viewModel.coroutineContext.launch { viewModel.loadUpcomingLiveDetail(extra) }
        }
    }
}
