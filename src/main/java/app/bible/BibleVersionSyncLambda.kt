/*
 * Three suspend helpers. syncBibleVersion sends a ReadTimeRequest through the view model's scope.
 * If the result carries a task or streak, it opens the finish screen through StreakCheckService,
 * unless today's local record is already completed. It then zeroes today's stored read seconds.
 * animateSync runs a 100 ms colour tween, and sumNestedScroll dispatches a nested fling and
 * returns the velocity consumed.
 */
package app.bible

import amen.blessed.app.base.models.Streak
import amen.blessed.app.base.models.TodayTaskCompleteState
import android.app.Application
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Velocity
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.component.StreakCheckHelper
import app.streak.service.StreakCheckService
import app.launch.AppPreferences
import app.model.ReportBibleReadingTimeResult
import app.model.TaskType
import request.ReadTimeRequest
import app.di.DependencyResolver as ServiceResolver
import request.execute
import kotlin.coroutines.cancellation.CancellationException
import app.playback.TimeRangeFormatter
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.ui.graphics.Color

/**
 * 上报阅读时长；有任务或连续记录结果时进入结算流程，并将今天记录的阅读时长清零。
 * 除取消外的任何异常都被忽略。
 */
suspend fun syncBibleVersion(viewModel: BibleViewModel2, startMillis: Long, endMillis: Long) {
    // runCatching catches request errors; only CancellationException is rethrown out of this
    // function.
    runCatching {
        // 上报阅读时长
        val result: ReportBibleReadingTimeResult? = viewModel.scope.execute(
            ReadTimeRequest(
                durationMillis = startMillis,
                ignoreDailyLimit = 1,
                scrollContext = null,
            )
        )

        // A null result leaves task and streak both null, so only isCompleted can enter the block
        // below.
        val task: TodayTaskCompleteState? = result?.homePageTaskInfo
        val streak: Streak? = result?.streak
        // For example, startMillis 5000 with endMillis 3000 gives true, and equal values also
        // count.
        val isCompleted = startMillis >= endMillis
        val hasReward = task != null || streak != null

        if (isCompleted || hasReward) {
            if (hasReward) {
                // 若本地记录今天已完成则跳过
                val localRecord = AppPreferences.bibleTodayReadTimeRecord
                // Comparing the date with todayKey() means a completed record from an earlier day
                // does not stop navigation.
                val alreadyCompleted = localRecord != null && localRecord.isCompleted &&
                    localRecord.date.equals(TimeRangeFormatter.todayKey())
                if (!alreadyCompleted) {
                    // The service is resolved only on this path, and navigation uses the
                    // application instance from BaseViewModel.
                    val settingsRepo: StreakCheckService = ServiceResolver(StreakCheckService::class.java).get()
                    val context: Application = BaseViewModel.getApp()
                    settingsRepo.navigateToFinish(context, PageRoute.BiblePage, TaskType.Bible, task, streak)
                }
            }
            // 今天的本地记录阅读时长清零
            val preferences = AppPreferences
            // A null record or one dated another day is left as is; copy keeps the other fields
            // and only zeroes readSeconds.
            preferences.bibleTodayReadTimeRecord?.let { record ->
                if (record.date.equals(TimeRangeFormatter.todayKey())) {
                    preferences.bibleTodayReadTimeRecord = record.copy(readSeconds = 0L)
                }
            }
        }
    }.onFailure { if (it is CancellationException) throw it }
}

/**
 * 以 100 毫秒的补间动画移动到目标值；数量不大于 0 时改用默认值。
 */
suspend fun animateSync(animatable: Animatable<Color, *>, amount: Long, target: Long) {
    // Amount 0 or -3 picks transparent; amount 1 treats target as packed colour bits.
    val targetValue = if (amount > 0L) target else Color.Transparent.value.toLong()
    animatable.animateTo(
        targetValue = Color(targetValue.toULong()),
        animationSpec = tween(durationMillis = 100, easing = LinearOutSlowInEasing),
    )
}

/**
 * 依次分发预处理、自身处理与后处理的惯性滑动速度，返回总共消耗的速度。
 */
suspend fun sumNestedScroll(holder: NestedFling, velocity: Velocity): Velocity {
    val preConsumed = holder.dispatcher.dispatchPreFling(velocity)
    val available = velocity - preConsumed
    val velocityLeft = holder.performFling(available)
    val postConsumed = holder.dispatcher.dispatchPostFling(available - velocityLeft, velocityLeft)
    // With velocity 100, preConsumed 20 leaves 80 available; if performFling leaves 30, post-fling
    // gets 50 consumed and 30 left; if it takes 10, the result is 100 - (30 - 10) = 80.
    return velocity - (velocityLeft - postConsumed)
}
