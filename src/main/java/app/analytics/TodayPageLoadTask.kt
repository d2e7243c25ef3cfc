package app.analytics

import app.api.ApiService
import app.challenge.state.DayViewModel
import app.challenge.state.getTodayStatus
import app.model.BibleVersion
import app.model.TodayPageData
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The block the today page loads a date with: the home page's tasks of [date] in [bibleVer],
 * fetched through [viewModel]'s API scope; null when the request fails.
 */
fun AppWidgetAndMessagingTask(
    date: LocalDate,
    viewModel: DayViewModel,
    bibleVer: BibleVersion,
): suspend CoroutineScope.() -> TodayPageData? = {
    val request: Function2<Any?, Continuation<Any?>, Any?> = { service, completion ->
        (suspend { (service as ApiService).getTodayStatus(date.toString(), bibleVer) }).startCoroutineUninterceptedOrReturn(completion)
    }
    try {
        viewModel.scope.execute(request) as TodayPageData?
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}
