/*
 * Base view model for the streak check page: it builds the seven-day week row from the
 * navigation's streak data, runs the exit step when next is tapped, and signals the end through
 * refreshChannel. launchStreakStep tracks the click, then runs StreakCheckLoop step 3 through
 * launchWithLock, which allows one such job at a time. Both launchStreakStep and that step cast
 * this to StreakCheckViewModel, so they only work on that subclass.
 */
package app.streak.check

import amen.blessed.app.base.router.StreakCheckPageNavigation
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.dialog2.LoadingDialogViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

abstract class StreakCheckPresenter(
    val navigation: StreakCheckPageNavigation,

    ) : BaseViewModel() {

    /**
     * With no replay or buffer, an event emitted while nothing is collecting is dropped, and emit
     * suspends until current collectors take it.
     */
    val refreshChannel = MutableSharedFlow<FinishEvent>()

    fun buildStreakWeek(): StreakWeek {

        val days = navigation.streak.streakRecently7Days?.filterNotNull()

        // Nulls are removed before the size check, so a list with any null entry, or any length
        // other than seven, yields an empty week.
        val streakDaysResult = if (days.isNullOrEmpty() || days.size != 7) {
            emptyList()
        } else {
            val scoreDays = days

            // Days up to the last completed one count as inside the streak; with none completed
            // the index becomes 0, so only the first day can be a grace day.
            var graceDayIndex = scoreDays.indexOfLast { it.completed }

            if (graceDayIndex < 0) {
                graceDayIndex = 0
            }

            val resultStreakDays2 = 0.until(7).map { index ->
                val scoreDay = scoreDays[index]

                val label: String
                val state: StreakStatus


                // Any parse failure leaves the day with a blank label and NOT_CHECKED_IN.
                val dateNative: LocalDate? = try {
                    LocalDate.parse(scoreDay.date, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US))
                } catch (e: Throwable) {
                    null
                }
                if (dateNative == null) {
                    state = StreakStatus.NOT_CHECKED_IN
                    label = ""
                } else {
                    // The short English day name cut to two letters, so a Monday shows as Mo.
                    label = dateNative.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).take(2)

                    // With completed flags true, false, true, false, false, false, false the index
                    // is 2, giving CHECKED_IN, GRACE_DAY, CHECKED_IN and then NOT_CHECKED_IN for
                    // the last four days.
                    state = if (index <= graceDayIndex) {

                        if (scoreDay.completed) {
                            StreakStatus.CHECKED_IN
                        } else {
                            StreakStatus.GRACE_DAY
                        }
                    } else {
                        StreakStatus.NOT_CHECKED_IN
                    }
                }
                ActionButton(
                    label,
                    state,
                )
            }
            resultStreakDays2
        }
        return StreakWeek(streakDaysResult)
    }


    abstract fun onStreakChanged()


    fun launchStreakStep() {


        val currentState = (this as StreakCheckViewModel).stateHolder.value
        // Progress and GoalCompleted both report the StreakProgress route.
        val pageRoute = when (currentState) {
            ObjectiveState.Progress -> PageRoute.StreakProgress
            ObjectiveState.GoalCompleted -> PageRoute.StreakProgress
            ObjectiveState.StreakCheck -> PageRoute.StreakCheck
        }
        AnalyticsEvents.trackElementClick(
            pageRoute,
            "next",
            null,
            navigation.streak.accrueStreakCount.toString(),
        ) {
            launchWithLock(
                block = {
                    StreakCheckLoop(
                        presenter = this@StreakCheckPresenter as StreakCheckViewModel,
                        stepId = 3
                    ).invoke()
                },
                loading = null,
            )
        }
    }

    suspend fun emitRefresh() {
        refreshChannel.emit(FinishEvent)
    }

    private var lockedJob: Job? = null

    /**
     * Runs [block] unless a block started here is still running, so a repeated tap does nothing;
     * [loading] (when given) shows while it runs.
     */
    fun launchWithLock(block: suspend CoroutineScope.() -> Unit, loading: LoadingDialogViewState?): Job? {
        // Returns null while the previous job is active; otherwise the new job replaces lockedJob.
        if (lockedJob?.isActive == true) return null
        // The dialog shows before launch, and the finally block hides it even when the block
        // throws or is cancelled.
        loading?.visible?.value = true
        return viewModelScope.launch {
            try {
                block()
            } finally {
                loading?.visible?.value = false
            }
        }.also { lockedJob = it }
    }
}
