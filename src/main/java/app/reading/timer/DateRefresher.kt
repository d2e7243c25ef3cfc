/*
 * Recomputes the remaining reading time of today's task on the main dispatcher and hands an
 * updated reading plan to the parent only when the formatted text differs. refreshReadTime
 * switches dispatcher, then refreshTranslation reads the parent's plan, asks
 * parent.readTimeCalculator for minutes, formats them against the minute target and calls
 * parent.loadPageData.
 */
package app.reading.timer

import app.challenge.state.BibleTaskState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DateRefresher(private val parent: ReadingTimerBase) {

    // Recomputes the remaining read time of today's task and publishes it when it changed.
    private suspend fun refreshTranslation() {
        val readingPlan = parent.readingPlan ?: return
        val todayTaskState = readingPlan.bibleTaskState

        todayTaskState?.let { todayTaskStateValue ->
            if (todayTaskStateValue.taskIsCompleted) {
                // This exits only the let lambda, so completed tasks publish nothing.
                return@let
            }

            val date = todayTaskStateValue.date
            // Always false here, because completed tasks returned above.
            val isComplete = todayTaskStateValue.taskIsCompleted
            val minuteTarget = todayTaskStateValue.readMinuteTarget
            val secondsRead = todayTaskStateValue.serverReadSeconds

            val readTimeMinutes = parent.readTimeCalculator.translate(date, isComplete, secondsRead, false)

            val readTime = ReadingTimerBase.formatRemaining(minuteTarget, readTimeMinutes)

            // Skipping equal text avoids republishing an unchanged plan.
            if(todayTaskStateValue.readTime != readTime) {
                // Every field except readTime is carried over from the current task state.
                val newState = readingPlan.copy(
                    bibleTaskState =
                    BibleTaskState(
                        todayTaskStateValue.animatedTaskState,
                        todayTaskStateValue.onClickTask,
                        todayTaskStateValue.onClickOneClickCompletion,
                        isComplete,
                        date,
                        minuteTarget,
                        secondsRead,
                        readTime,
                        todayTaskStateValue.onClickReadTheBible
                    )
                )
                parent.loadPageData(newState)
            }
        }
    }

    suspend fun refreshReadTime() {
        // Main.immediate runs inline when already on the main thread, so the plan read and
        // loadPageData both happen there.
        withContext(Dispatchers.Main.immediate) {
            refreshTranslation()
        }
    }

}
