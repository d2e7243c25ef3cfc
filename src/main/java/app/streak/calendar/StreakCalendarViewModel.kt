/*
 * Builds and fills the streak calendar. buildMonths turns a date range into month grids padded to
 * whole Sunday-to-Saturday weeks, with each day cell holding its own mutable clocked and grace
 * flags. parseStreakDays turns server day records into year, month and day entries, and
 * applyCheckedDays writes them into those flags, so built grids update in place. On creation, init
 * launches OpenCalendarCoroutine. loadCalendar sets loadState to loading, runs loadMonthCalendar
 * on the IO dispatcher, publishes a failed state with a retry action or the loaded states, then
 * launches a preload of the second-to-last month.
 */
package app.streak.calendar

import amen.blessed.app.R
import amen.blessed.app.base.router.StreakCalendarPageNavigation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel
import app.api.BaseViewModel.Companion.resetLoadingFlags as beginLoading
import app.donation2.ActionDispatcher
import app.donation.ActionDispatcher as MemberReference
import app.api.ResultItem
import app.model.StreakCalendarPageData.Calendar as GetCredits
import app.util.toResultItem
import app.di.DependencyResolver
import achievement.popup.AchievementPopUpViewModel as HelperViewModel
import overlay.OverlayHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.chrono.ChronoLocalDate
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale

class StreakCalendarViewModel(
    val pageNavigation: StreakCalendarPageNavigation
) : BaseViewModel() {

    /**
     * Fixed earliest date of the calendar.
     */
    val startDate = LocalDate.of(2022,7,10)

    /**
     * Goes from the initial state to LoadingViewState in loadCalendar, then to the loaded state or
     * a FailedViewState.
     */
    val loadState = mutableStateOf<ViewState>(InitialViewState)
    /**
     * loadCalendar replaces this value whole; applyCheckedDays only flips flags inside the current
     * value, so it never triggers a new value.
     */
    val calendarState = mutableStateOf(StreakCalendarMonthViewState())

    /** What the page draws over it: the app's achievement pop-up. */
    val messageState: OverlayHost get() = DependencyResolver(HelperViewModel::class.java).get() as HelperViewModel
    val monthCache = LinkedHashMap<Any, Any>()

    /**
     * Built with no replay or buffer, so emit waits for current collectors and drops the value
     * when none is subscribed.
     */
    val eventFlow = MutableSharedFlow<SetActivityResult>()
	
	init {
		// Runs once per instance, in viewModelScope, so the work is cancelled when the view model
		// is cleared.
		viewModelScope.launch {
			OpenCalendarCoroutine(
				viewModel = this@StreakCalendarViewModel,
			).markOpenedAndRefresh()
		}
	}

    /**
     * Matches by full date with a linear search per cell, and the first match wins for duplicate
     * days. Cells with no match keep their flags, so a later call can only add marks and never
     * clears them. Padding days from neighbouring months are separate cells, and every copy of a
     * date gets marked.
     */
    fun applyCheckedDays(
        months: ResultItem,
        streakDays: List<CalendarStreakState>
    ) {
        months.forEach { month ->
            month.weeks.forEach { week ->
                week.forEach { day ->
                    val date = day.date
                    val year = date.year
                    // Shadows the outer lambda's month; from here on, month is the 1-12 number.
                    val month = date.monthValue
                    val dayOfMonth = date.dayOfMonth

                    // return@forEach leaves only the innermost per-day lambda, so it acts as a
                    // continue to the next day.
                    val streakDay = streakDays.find { streakDay ->
                        streakDay.year == year && streakDay.month == month && streakDay.day == dayOfMonth
                    } ?: return@forEach

                    (day.isClocked as MutableState<Boolean>).value = streakDay.isClocked
                    (day.isGraceDay as MutableState<Boolean>).value = streakDay.isGraceDay
                }
            }
        }
    }

    /**
     * Builds one grid per month from startDate's month through the latest month among the three
     * dates. For example, a start in July and latest date in September gives July, August and
     * September. A selected date in the future extends the range to its month.
     */
    fun buildMonths(
        startDate: LocalDate,
        todayDate: LocalDate,
        actualSelectedDate: LocalDate,
    ): ResultItem {
        // The comparison is done as ChronoLocalDate because that is what LocalDate compares
        // against. All three inputs are LocalDate, so the cast back holds.
        val finalAdaptedDate = maxOf<ChronoLocalDate>(
            startDate,
            todayDate,
            actualSelectedDate,
        ) as LocalDate

        val finalAdaptedMonth = finalAdaptedDate.monthValue
        val finalAdaptedYear = finalAdaptedDate.year

        // Indexed by monthValue - 1, so it needs exactly twelve entries in calendar order.
        val monthNames = listOf(
            getStringSafe(R.string.january),
            getStringSafe(R.string.february),
            getStringSafe(R.string.march),
            getStringSafe(R.string.april),
            getStringSafe(R.string.may),
            getStringSafe(R.string.june),
            getStringSafe(R.string.july),
            getStringSafe(R.string.august),
            getStringSafe(R.string.september),
            getStringSafe(R.string.october),
            getStringSafe(R.string.november),
            getStringSafe(R.string.december),
        )

        // currentDate keeps startDate's day of month, and plusMonths clamps it (31 becomes 30).
        // Only its year and month are read, so the clamping has no effect.
        var currentDate = startDate
        val months = ArrayList<StreakCalendarMonth>()

        // Inclusive of the final month; a start in the final month still yields one grid.
        while (currentDate.year < finalAdaptedYear ||
            currentDate.year == finalAdaptedYear && currentDate.monthValue <= finalAdaptedMonth) {
            val monthYear = "${monthNames[ currentDate.monthValue - 1 ]} ${currentDate.year}"

            val ym = YearMonth.of(currentDate.year, currentDate.monthValue)
            val start = ym.atDay(1)
            val last  = ym.atEndOfMonth()

            // Pads to whole weeks. For a 30-day month starting on a Wednesday, the grid runs from
            // the Sunday three days before to the Saturday two days after: 3 + 30 + 2 = 35 days,
            // or five rows.
            val first = start.with(
                TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)
            )
            val final = last.with(
                TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY)
            )

            // Flat list of days; its length is always a multiple of 7 because it runs from a
            // Sunday to a Saturday.
            val weeks = ArrayList<StreakCalendarDate>()

            var date = first

            while (date <= final) {
                // Padding days from the adjacent months, and days before startDate, are inactive.
                val isActive = !date.isBefore(startDate) &&
                        date.year == currentDate.year && date.monthValue == currentDate.monthValue

                weeks.add(
                    StreakCalendarDate(
                        date = date,
                        isSelected = date == actualSelectedDate,
                        isActive = isActive,
                        isClocked = mutableStateOf(false),
                        isGraceDay = mutableStateOf(false)
                    )
                )
                date = date.plusDays(1)
            }

            months.add(
                StreakCalendarMonth(
                    year = currentDate.year,
                    month = currentDate.monthValue,
                    monthName = monthYear,
                    weeks = weeks.chunked(7).map {
                        // chunked(7) splits the flat days into Sunday-first week rows.
                        it.toResultItem()
                    }.toResultItem()
                )
            )

            currentDate = currentDate.plusMonths(1)
        }

        return months.toResultItem()
    }

    /**
     * Keeps only entries that are non-null, have a non-blank date, are completed or a grace day,
     * and parse. Empty or null input gives an empty list.
     */
    fun parseStreakDays(days: List<GetCredits?>?): List<CalendarStreakState> {
        if (days.isNullOrEmpty()) return emptyList()

        val list = ArrayList<CalendarStreakState>()

        days.forEach daysForEach@ { day ->
            val dateString = day?.date
            val isCompleted = day?.completed == true
            val isGraceDay = day?.gracePeriod == true

            if (day == null || dateString == null || dateString.isBlank()) return@daysForEach
            if (!isCompleted && !isGraceDay) return@daysForEach

            val converted = try {
                // A new formatter for each entry. It is lenient by default, so an out-of-range day
                // such as the 30th of February rolls into March.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                sdf.parse(dateString)?.let {
                    // Calendar.getInstance uses the default time zone, the same one the parse
                    // used, so the fields read back the written date.
                    Calendar.getInstance().apply { time = it }
                }
            } catch (_: Throwable) {
                null
            } ?: return@daysForEach

            // Arguments are positional: year, completed flag, grace flag, month, day.
            list.add(
                CalendarStreakState(
                    converted.get(Calendar.YEAR),
                    isCompleted,
                    isGraceDay,
                    converted.get(Calendar.MONTH) + 1,
                    converted.get(Calendar.DAY_OF_MONTH)
                )
            )
        }

        return list
    }

    suspend fun loadCalendar() {
        val calendarState = this.calendarState
        val loadState = this.loadState

        beginLoading(this)
        loadState.value = LoadingViewState

        // A null result means loading failed; otherwise first is the view state and second is the
        // calendar.
        val result = withContext(Dispatchers.IO) {
            loadMonthCalendar()
        }

        if (result == null)  {
            // The failed state carries an action bound to onClickRetry.
            loadState.value = FailedViewState(
                ActionDispatcher(0, this, StreakCalendarViewModel::class.java, "onClickRetry", "onClickRetry()V", 0, 0)
            )
        } else {
            loadState.value = result.first
            calendarState.value = result.second

            // Index of the second-to-last month
            val scrollToIndex = (calendarState.value.months.size - 1) - 1

            // Launched separately so loadCalendar returns without waiting for the preload.
            viewModelScope.launch {
                MonthPreloadCoroutine(
                    viewModel = this@StreakCalendarViewModel,
                    monthIndex = scrollToIndex,
                ).preloadMonth()
            }
        }

        // Reached on both the failed and the loaded path, after the states are published.
        cancelJobs()
    }

    fun onClickRetry() {
        // Retry goes through RefreshCoroutine rather than calling loadCalendar directly.
        viewModelScope.launch { RefreshCoroutine(this@StreakCalendarViewModel).refresh() }
    }

    /** The pager settled on month [index]: the first commit's body of the bound reference ::onMonthPageChanged (that month's streak days loaded, the one before preloaded). */
    fun onMonthPageChanged(index: Int) {
        MemberReference(1, this, StreakCalendarViewModel::class.java, "onMonthPageChanged", "onMonthPageChanged(I)V", 0, 22).invoke(index)
    }

    /** A day was picked: the page returns it. */
    fun onClickDate(date: LocalDate) {
        // emit suspends, so it runs in its own coroutine in viewModelScope.
        viewModelScope.launch { eventFlow.emit(SetActivityResult(date)) }
    }

    /** Loads the streak days of [monthKey] (yyyy-MM) and marks them; a failure leaves the month as it is. */
    suspend fun preloadMonth(monthKey: String) {
        // Month days are only marked if the month is already in calendarState; a null fetch
        // returns without touching anything.
        val days = fetchCalendarDaysOnDispatcher(monthKey) ?: return
        applyCheckedDays(calendarState.value.months, days)
    }
}
