package app.bible

import app.launch.AppPreferences
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.withContext
import app.coroutine.SwitchingSuspendLambda
import u2bbu2bc.u2bb_2

/**
 * 切换协程上下文执行切换版本的挂起操作。
 */
suspend fun clearVersionFromSwitch(viewModel: BibleViewModel2) {
    withContext(u2bb_2.ʻ, SwitchingSuspendLambda(viewModel, null, 6))
}

/**
 * 结束加载任务，清除今日阅读时长缓存，启用时重新加载。
 */
suspend fun clearVersionLoadJob(viewModel: BibleViewModel2) {
    // 取消并等待当前加载任务
    viewModel.loadJob2?.cancelAndJoin()
    // Cleared only after cancelAndJoin returns, so the cancelled job has finished before
    // loadIfEnabled can start a new one.
    viewModel.loadJob2 = null

    // 清除今日阅读时长缓存
    AppPreferences.instance.streakCalendarPage = null

    // 重新加载今日阅读时长记录
    if (viewModel.loadEnabled) {
        viewModel.loadIfEnabled()
    }
}
