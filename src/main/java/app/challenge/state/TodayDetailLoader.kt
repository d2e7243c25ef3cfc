package app.challenge.state

import app.api.BaseViewModel.Companion.resetLoadingFlags
import app.model.OneClickCompletionTodayTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads and shows the task for [source], always calling [cancelJobs] afterwards.
 */
internal suspend fun TodayTaskViewModel.launchTaskLoad(source: ChallengeSource) {
    try {
        resetLoadingFlags(this)
        loadAndShowTask(source)
    } finally {
        // Runs even when loading throws or the coroutine is cancelled.
        cancelJobs()
    }
}

/**
 * Completes the task of [source] on the IO dispatcher: devotional tasks by the current time,
 * the other tasks by a [OneClickCompletionTodayTask] flagging the task kind.
 */
internal suspend fun TodayTaskViewModel.loadOneClickResult(source: ChallengeSource): OneClickResult {
    return if (source is NightDevotionalTaskState || source is MorningDevotionalTaskState) {
        // Throws ClassCastException if a devotional state does not implement ViewStateProvider.
        val currentTime = (source as ViewStateProvider).getViewState().verseDetail.id
        val result = withContext(Dispatchers.IO, timerBlock(currentTime))
        OneClickResult(
            streak = result.streak,
            completeState = result.homePageTaskInfo,
            achievementList = result.achievementList,
        )
    } else {
        // At most one flag is 1; other source kinds send all three as null.
        val completionTodayTask = OneClickCompletionTodayTask(
            dailyBlessingTask = if (source is DailyBlessingTaskState) 1 else null,
            quizTask = if (source is QuizTaskState) 1 else null,
            bibleReadTask = if (source is BibleTaskState) 1 else null,
        )
        val result = withContext(Dispatchers.IO, syveTiaBlock(completionTodayTask))
        // A null result leaves streak and task info null; this path never reports achievements.
        OneClickResult(
            streak = result?.streak,
            completeState = result?.homePageTaskInfo,
            achievementList = null,
        )
    }
}
