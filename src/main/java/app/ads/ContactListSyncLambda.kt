/*
 * A coroutine body that runs one of four messaging actions, picked by the index fixed at
 * construction. The scope-taking invoke forwards to the no-argument operator, which switches on
 * that index. Indices 0 and 1 dispatch a view-model callback, 2 cancels jobs, and any other index
 * reloads contacts into the selected list.
 */
package app.ads

import app.blessed.lambdas.ConversationRepository

internal class ContactListSyncLambda(
    private val viewModel: MessagesViewModel,
    private val caseIndex: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** A launched step. */
    constructor(viewModel: MessagesViewModel, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(viewModel, caseIndex)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke(): Any? = when (caseIndex) {
        0 -> {
            ConversationRepository.dispatchEvent(viewModel.onDismiss)
            Unit
        }

        1 -> {
            ConversationRepository.dispatchEvent(viewModel.conversationListener)
            Unit
        }

        2 -> {
            viewModel.cancelJobs2()
            Unit
        }

        else -> {
            val currentList = viewModel.selectedItems
            val loadedContacts = viewModel.settingsRepository.dataSource.loadContacts()
            // Replace the list only when its contents changed
            if (t8.u640_2.ʽٴ(currentList) != t8.u640_2.ʽٴ(loadedContacts)) {
                // Clearing and refilling keeps the same list instance, so holders of selectedItems
                // see the new contents.
                currentList.clear()
                currentList.addAll(loadedContacts)
            }
            Unit
        }
    }
}
