package app.streak.loader

import app.streak.calendar.StreakCalendarViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The calendar pager settling on month [index], as a suspend block: that month's streak days are
 * loaded once, as [StreakCalendarViewModel.onMonthPageChanged] does.
 */
class StreakCalendarLoader(
    private val viewModel: StreakCalendarViewModel,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onMonthPageChanged(index)
    }
}
