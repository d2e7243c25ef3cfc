/*
 * Suspend helpers for several view models and the startup screen. They cover a timer loop that
 * publishes formatted elapsed time, helpers that send an ActionRequest through scope, and a
 * minimum splash delay.
 */
package app.syvetia.coroutines

import amen.blessed.app.base.models.VerseDetail
import amen.blessed.app.startup.internal.StartupActivity
import android.os.SystemClock
import app.prayer.PrayerViewModel
import app.request.ActionRequest
import app.lantaren.LantaRenChatTimerViewState
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.challenge.state.TodayTaskViewModel
import app.streak.goal2.StreakGoalSaved
import app.streak.goal2.StreakGoalSettingViewModel
import java.util.Locale
import kotlinx.coroutines.delay

// Refreshes the elapsed-time text once per second; the synced base time is used when set, else wall-clock time.
internal suspend fun LantaRenViewModel.tickLantaRenTimer(startTime: Long) {
    // The loop has no exit of its own. It stops only when the coroutine is cancelled, which delay
    // detects.
    while (true) {
        val startTime2 = com.facebook.appevents.u2c8_2.ʻ
        // A non-positive value from u2c8_2.ʻ falls back to currentTimeMillis. Otherwise it is
        // added to elapsedRealtime.
        val delta = (if (startTime2 <= 0) System.currentTimeMillis() else startTime2 + SystemClock.elapsedRealtime()) - startTime
        // Example: delta 3725000 ms gives h=1, m=2, s=5, which shows as 01:02:05.
        val timerText = if (delta <= 0) "00:00:00" else { try { val s = (delta / 1000) % 60; val m = (delta / 1000 / 60) % 60; val h = (delta / 1000) / 3600; if (h > 0) String.format(Locale.US, "%02d:%02d:%02d", h, m, s) else String.format(Locale.US, "00:%02d:%02d", m, s) } catch (e: Throwable) { "00:00:00" } }
        this.noticeState.value = LantaRenChatTimerViewState(true, timerText)
        kotlinx.coroutines.delay(1000L)
    }
}

// Returns null when the request fails; the error is handed to handleError.
internal suspend fun PrayerViewModel.loadVerseDetail(id: Long): VerseDetail? {
    try {
        BaseViewModel.resetLoadingFlags(this)
        // If the result is not a VerseDetail, the cast throws, and the exception is handled and
        // null is returned.
        return scope.send(ActionRequest(id, 10, null)) as VerseDetail
    } catch (e: Throwable) {
        handleError(e)
    } finally {
        cancelJobs()
    }
    return null
}

// Keeps the splash up until at least 2800 ms have passed since startedAt.
internal suspend fun StartupActivity.delayUntilMinimumSplash(startedAt: Long) {
    // Example: a splash started 1000 ms ago waits 1800 ms more.
    val remaining = 2800L - (SystemClock.elapsedRealtime() - startedAt)
    if (remaining > 0L) {
        delay(remaining)
    }
}

/**
 * StreakGoalSaved is emitted only after send returns. An error skips the emit and goes to
 * showError.
 */
internal suspend fun StreakGoalSettingViewModel.saveStreakGoal() {
    try {
        BaseViewModel.resetLoadingFlags(this)
        val goal = viewState.value.selectedGoal.days
        AnalyticsEvents.logEvent(PageRoute.StreakGoalSetting, "set_goal", "new_streak_goal", goal.toString())
        scope.send(ActionRequest(goal, 7, null))
        eventChannel.emit(StreakGoalSaved)
    } catch (e: Throwable) {
        BaseViewModel.showError(e)
    } finally {
        cancelJobs()
    }
}

/**
 * Exceptions reach the caller, and cancelJobs is not called here.
 */
internal suspend fun TodayTaskViewModel.sendTaskAction(id: Long): Any? =
    scope.send(ActionRequest(id, 9, null))
