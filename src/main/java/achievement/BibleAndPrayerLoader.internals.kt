// R8 merged these cases (the streak calendar's month loading and the streak widget's RemoteViews updates, which the calendar's view model and the Glance widget now do themselves) into BibleAndPrayerLoader; nothing in this program constructs them, so they stay out of the build
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.streak.calendar.JobCacheKey
import streakcalendar.MonthDaysLoader
import streakcalendar.MonthPreloader

            4 -> loadCalendar(viewModel = extra3 as StreakCalendarViewModel, monthIndex = extra2Int)
            6 -> updateWidget(
                scope = scope,
                widget = extra4 as StreakTrackerAppWidget,
                appCtx = extra1 as Context,
                appWidgetId = extra2Int,
                newOptions = extra3 as Bundle?
            )
            else -> updateWidgetText(
                scope = scope,
                widget = extra4 as StreakTrackerAppWidget,
                appCtx = extra3 as Context,
                appWidgetId = extra2Int,
                text = extra1 as String
            )

    private suspend fun loadCalendar(viewModel: StreakCalendarViewModel, monthIndex: Int): Any {
        val months = viewModel.uiState.value.months
        // An out-of-range monthIndex returns without loading or preloading anything.
        val month = months.getOrNull(monthIndex) ?: return Unit

        val monthKey = month.yearMonthKey()
        val key = JobCacheKey(monthKey)
        val existing = viewModel.monthJobs[key]
        // A running load is awaited; otherwise a finished one is reused or a new one is started
        val days: List<*>? = if (existing != null && !existing.isCompleted) {
            existing.await()
        } else {
            // A finished job that produced null is replaced by a new load.
            var loaded: List<*>? = existing?.await()
            if (loaded == null) {
                val job = viewModel.viewModelScope.async(
                    block = MonthDaysLoader(viewModel, monthKey, null, 1) as suspend CoroutineScope.() -> List<*>?
                )
                // The job is stored before it is awaited, so a concurrent call for the same month
                // awaits it instead of starting another load.
                viewModel.monthJobs[key] = job
                loaded = job.await()
            }
            loaded
        }
        // Null or empty days leave the month list unchanged.
        if (days != null && days.isNotEmpty()) {
            viewModel.mergeMonthDays(months, days)
        }

        // The previous month is preloaded in the view model scope without waiting for it. This
        // happens even when no days were loaded.
        viewModel.viewModelScope.launch(
            block = MonthPreloader(viewModel, monthIndex - 1, null) as suspend CoroutineScope.() -> Unit
        )
        return Unit
    }

    private suspend fun updateWidget(
        scope: CoroutineScope,
        widget: StreakTrackerAppWidget,
        appCtx: Context,
        appWidgetId: Int,
        newOptions: Bundle?
    ): Any {
        widget.updateWidgetLayout(
            scope,
            appCtx,
            appWidgetId,
            newOptions
        )
        return Unit
    }

    private suspend fun updateWidgetText(
        scope: CoroutineScope,
        widget: StreakTrackerAppWidget,
        appCtx: Context,
        appWidgetId: Int,
        text: String
    ): Any {
        widget.updateWidgetText(
            scope,
            appCtx,
            appWidgetId,
            text
        )
        return Unit
    }
