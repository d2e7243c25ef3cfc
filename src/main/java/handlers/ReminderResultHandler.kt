package handlers

import api.ApiError
import app.api.ApiClient
import app.api.BaseViewModel
import app.audience.LiveReminderViewModel
import kotlin.coroutines.Continuation

/**
 * The room's handling of a live reminder's subscribe or cancel answer (kind 15): an API error shows
 * its message as a toast; the success ([app.schedule.ScheduleResult]) has already updated the
 * reminder's state.
 */
class ReminderResultHandler(
    val viewModel: LiveReminderViewModel,
    val completion: Continuation<*>?,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (result is ApiError) BaseViewModel.showToast(ApiClient.getErrorMessage(result.cause))
    }
}

/** Hands this answer to [handler], then returns it unchanged. */
fun Any?.handle(handler: (Any?) -> Unit): Any? {
    handler(this)
    return this
}
