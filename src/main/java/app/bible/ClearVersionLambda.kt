package app.bible

import app.launch.AppPreferences
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.withContext
import app.coroutine.SwitchingSuspendLambda
import coroutines.CoroutineLauncher
import kotlinx.coroutines.Dispatchers

/**
 * 切换协程上下文执行切换版本的挂起操作。
 */
suspend fun clearVersionFromSwitch(viewModel: BibleViewModel2) {
    CoroutineLauncher.withContext(Dispatchers.Main, SwitchingSuspendLambda(viewModel, null, 6))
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
    AppPreferences.bibleTodayReadTimeRecord = null

    // 重新加载今日阅读时长记录
    if (viewModel.loadEnabled) {
        viewModel.loadIfEnabled()
    }
}

/** Whether the read timer may run (the page is shown). */
internal val BibleViewModel2.loadEnabled: Boolean get() = enabled

/**
 * The read timer's coroutine blocks: [kind] 0 starts the timer as the view model comes up (when
 * allowed), any other kind restarts today's reading time after a date change. [completion] is unused.
 */
class ClearVersionLambda(
    val viewModel: BibleViewModel2,
    completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : SuspendBlock() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope): Any? {
        if (kind == 0) viewModel.loadIfEnabled() else clearVersionLoadJob(viewModel)
        return Unit
    }
}
