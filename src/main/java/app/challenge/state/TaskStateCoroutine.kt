/*
 * Scans a TodayDetail's task items in TaskType order for CountdownViewModel and, depending on
 * mode, returns one item or resets them all. Callers run it inside a coroutine scope, mostly
 * through withContext on the main dispatcher, and cast the Any? result to the item type.
 */
package app.challenge.state

import app.model.TaskType
import kotlinx.coroutines.CoroutineScope

/**
 * Mode 0 finds the item marked [ItemState.Failed], mode 1 the first item that is not available,
 * any other mode sets every item back to [ItemState.Pending].
 */
internal class TaskStateCoroutine(
    private val viewModel: CountdownViewModel,
    private val detail: TodayDetail,
    private val mode: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (mode) {
            0 -> {
                for (taskType in TaskType.entries) {
                    val item = CountdownViewModel.getTaskResult(detail, taskType)
                    // A missing item or schedule never matches, so absent tasks are skipped.
                    if (item?.schedule?.value == ItemState.Failed) {
                        return item
                    }
                }
                return null
            }

            1 -> {
                for (taskType in TaskType.entries) {
                    val item = CountdownViewModel.getTaskResult(detail, taskType)
                    // Null items are skipped, so a page with no tasks yields null.
                    if (item != null && !item.isAvailable()) {
                        return item
                    }
                }
                return null
            }

            else -> {
                for (taskType in TaskType.entries) {
                    val item = CountdownViewModel.getTaskResult(detail, taskType)
                    item?.schedule?.value = ItemState.Pending
                }
                // Unit is returned so the reset mode still fits the Any? result type.
                return Unit
            }
        }
    }
}
