/*
 * Chooses which task on a day page to mark as failed once the page loads, and clears those marks
 * on reset. Selection runs through TaskStateCoroutine on the main dispatcher. Mode 0 finds the
 * item already marked on the previous page, mode 1 finds the first unavailable item on the new
 * page, and mode 2 sets each present item back to pending. getTaskResult maps a TaskType to one of
 * TodayDetail's five task fields, and TaskStateCoroutine uses it too.
 */
package app.challenge.state

import androidx.lifecycle.viewModelScope
import app.challenge.state.ChallengeSource as TaskItem
import app.model.TaskType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountdownViewModel : DayViewModel() {

    companion object {
        /** The task selection, for its Java continuation (StateLoadContinuation). */
        @JvmStatic
        suspend fun selectTask(viewModel: CountdownViewModel, previous: TodayDetail?, current: TodayDetail, forceRetry: Boolean) =
            viewModel.selectTask(previous, current, forceRetry)

        /**
         * The mapping goes by ordinal, so the order of TaskType's entries must match these five
         * branches, and any ordinal above 4 throws.
         */
        fun getTaskResult(detail: TodayDetail, taskType: TaskType): TaskItem? =
            when (taskType.ordinal) {
                0 -> detail.morningDevotionalTaskState
                1 -> detail.bibleTaskState
                2 -> detail.dailyBlessingTaskState
                3 -> detail.quizTaskState
                4 -> detail.nightDevotionalTaskState
                else -> throw NoWhenBranchMatchedException()
            }
    }

    /**
     * Keeps the task that was marked on the previous page when it is still usable,
     * else picks the first task of the current page that is not available.
     */
    suspend fun selectTask(previous: TodayDetail?, current: TodayDetail, forceRetry: Boolean): TaskType? {
        // With no previous page or a forced retry, the old mark is not kept and the task is picked
        // from the current page alone.
        val kept: TaskType? = if (previous == null || forceRetry) {
            null
        } else {
            val marked = withContext(
                Dispatchers.Main.immediate,
                TaskStateCoroutine(this, previous, 0)
            ) as TaskItem?
            if (marked != null) {
                // An available marked item keeps its task type. An unavailable one is kept only
                // while the same task on the current page is still unavailable.
                if (marked.isAvailable()) {
                    marked.translation
                } else {
                    val sameTask = getTaskResult(current, marked.translation)
                    if (sameTask != null && !sameTask.isAvailable()) marked.translation else null
                }
            } else {
                null
            }
        }
        if (kept != null) {
            return kept
        }
        // Falls back to the first unavailable task in TaskType order, or null when every task on
        // the page is available or absent.
        val firstOpen = withContext(
            Dispatchers.Main.immediate,
            TaskStateCoroutine(this, current, 1)
        ) as TaskItem?
        return firstOpen?.translation
    }

    /** The item marked on [detail]'s page (TaskStateCoroutine mode 0). */
    suspend fun findTaskState(detail: TodayDetail): TaskItem? =
        coroutineScope { TaskStateCoroutine(this@CountdownViewModel, detail, 0).invoke(this) } as TaskItem?

    /** The task to mark on [current]'s page. */
    suspend fun processTask(previous: TodayDetail?, current: TodayDetail, forceRetry: Boolean) =
        selectTask(previous, current, forceRetry)

    /**
     * Only a shown TodayDetail is reset, and any other content state leaves nothing to clear.
     */
    override suspend fun resetTasks() {
        withContext(Dispatchers.Main.immediate) {
            (contentState.value as? TodayDetail)?.let { resetTaskStates(it) }
        }
    }

    suspend fun resetTaskStates(detail: TodayDetail) {
        withContext(Dispatchers.Main.immediate, TaskStateCoroutine(this, detail, 2))
    }

    override suspend fun onPageLoaded(previous: TodayDetail?, current: TodayDetail, forceRetry: Boolean) {
        withContext(Dispatchers.Main.immediate) {
            val selected = selectTask(previous, current, forceRetry) ?: return@withContext
            // The Failed mark set here is what mode 0 finds on the next load, so the selection
            // carries over to the reloaded page.
            getTaskResult(current, selected)?.schedule?.value = ItemState.Failed
        }
    }

    override fun onClickTask(taskType: TaskType) {
        // Launched in viewModelScope, so opening the task is cancelled if the view model is
        // cleared.
        viewModelScope.launch {
            openTask(taskType)
        }
    }
}
