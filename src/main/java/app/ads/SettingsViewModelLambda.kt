/*
 * A coroutine body for the settings view model that runs one step selected by caseIndex. The
 * scope-taking invoke forwards to the no-argument operator. Steps dispatch the dismiss callback,
 * collect a room flow, load blessings, refresh the thread list into state, or open or close the
 * settings dialog. The default step runs this class with index 3 on the IO dispatcher to fetch
 * MessageSettings, then fills settingsFlag.
 */
package app.ads

import app.bible.download.TaskCoroutine
import app.blessed.lambdas.ConversationRepository
import app.blessed.lambdas.BookingListLambda as DismissCallback
import app.dispatch2.BlessingController
import app.logging.ErrorReporter
import app.model.MessageSettings
import app.requests.LoadRequest
import app.rooms.IoCoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal class SettingsViewModelLambda(
    private val viewModel: BlessingMessage,
    private val caseIndex: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** A launched step. */
    constructor(viewModel: BlessingMessage, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(viewModel, caseIndex)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke(): Any? { return when (caseIndex) {
        0 -> {
            ConversationRepository.dispatchEventNow(viewModel.onDismiss)
            Unit
        }

        1 -> {
            // Collecting this flow never completes
            IoCoroutineContext.roomFlow.collect(
                BlessingController(viewModel, 10)
            )
        }

        2 -> {
            viewModel.loadBlessings()
            Unit
        }

        // Any Throwable is reported and turned into null, so the default branch that calls this
        // step can stop instead of failing.
        3 -> try {
            viewModel.scope.execute(LoadRequest(2, 18, null)) as MessageSettings?
        } catch (t: Throwable) {
            ErrorReporter.report(t)
            null
        }

        4 -> {
            val mutableList = viewModel.state
            // Success maps true to AnalyticsScreen and false to ChapterSelection, while a failure
            // sets deletedMessageState.
            viewModel.threadLoader.refreshThreadList()
                .onSuccess { flag ->
                    mutableList.value = if (flag) AnalyticsScreen else ChapterSelection
                }
                .onFailure {
                    mutableList.value = deletedMessageState
                }
            Unit
        }

        5 -> {
            val value = viewModel.settingsFlag.value
            // Captured before settingsFlag is overwritten, then handed to the save task on the IO
            // dispatcher.
            val oldValue = value.allowStrangerMessage
            // Close the dialog and disable its callbacks before saving
            viewModel.settingsFlag.value = value.copy(
                pushMessage = false,
                onAllowStrangerMessageCheckedChange = DismissCallback(27),
                onClickOK = DismissCallback(27)
            )
            withContext(Dispatchers.IO) {
                TaskCoroutine(viewModel, oldValue, null, 5).invokeSuspend(Unit)
            }
            Unit
        }

        6 -> {
            val mutableList = viewModel.state
            // Unlike step 4, this step loads pending items and resets the thread loader before
            // reloading, and a failure sets BibleViewModel2 rather than deletedMessageState.
            viewModel.loadPending()
            viewModel.threadLoader.resetAndLoad()
                .onSuccess { flag ->
                    mutableList.value = if (flag) AnalyticsScreen else ChapterSelection
                }
                .onFailure {
                    mutableList.value = BibleViewModel2
                }
            Unit
        }

        else -> {
            // Loads the settings off the calling dispatcher (case 3)
            val messageSettings = withContext(Dispatchers.IO) {
                SettingsViewModelLambda(viewModel, 3)()
            } as MessageSettings?
            messageSettings ?: return Unit
            viewModel.settingsFlag.value = viewModel.settingsFlag.value.copy(
                pushMessage = true,
                allowStrangerMessage = messageSettings.allowStrangerStatus() == 1,
                onAllowStrangerMessageCheckedChange = viewModel::onAllowStrangerMessageCheckedChange,
                onClickOK = viewModel::onClickOkInSettingsDialog
            )
            Unit
        }
    }
    }
}
