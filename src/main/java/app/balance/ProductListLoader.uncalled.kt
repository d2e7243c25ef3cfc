package app.balance

// A daily-task switch of the challenge pages that R8 merged into the wallet's product loader; nothing calls it (it is private here and unused) and the task members it uses exist nowhere, so it stays out of the build

import app.challenge.state.CountdownViewModel
import app.challenge.state.TaskStateCoroutine
import app.challenge.state.TaskStatusIdle
import app.challenge.state.TodayDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun CountdownViewModel.selectTask(
    task: TodayDetail?,
    taskStateCoroutine: TodayDetail,
    failureInjectEnabled: Boolean
) {
    val previousState: TaskStateCoroutine? = if (task == null) {
        null
    } else {
        withContext(Dispatchers.Main.immediate) {
            findTaskState(task)
        }
    }
    val taskType = processTask(task, taskStateCoroutine, failureInjectEnabled)
    val currentState = (if (taskType == null) null else getTaskResult(taskStateCoroutine, taskType)) ?: return
    // With no earlier task, or the same type, there is nothing to switch.
    if (previousState == null || previousState.type == currentState.type) {
        currentState.status.value = TaskStatusIdle
        return
    }
    if (getTaskResult(taskStateCoroutine, previousState.type) == null) {
        currentState.status.value = TaskStatusIdle
        return
    }
    switchTask(taskStateCoroutine)
    // Waits 700 ms after switching before checking whether any task is running.
    delay(700)
    val taskStates = listOfNotNull(
        taskStateCoroutine.firstTask,
        taskStateCoroutine.secondTask,
        taskStateCoroutine.thirdTask,
        taskStateCoroutine.fourthTask,
        taskStateCoroutine.fifthTask
    )
    // 没有任何进行中的任务时，当前任务恢复空闲状态
    if (taskStates.none { it.status.value.isRunning }) {
        currentState.status.value = TaskStatusIdle
    }
}
