package amen.blessed.app.prayer.internal.blessing.main.logic

import app.api2.ChatSession
import app.api2.ChatViewModel
import app.api2.Mailbox
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 7 (DispatchLambda kind 20): the chat page's [session] switches from [mailbox] to the one labelled [label], unless another session opened meanwhile. */
class SelectionCoroutine(
    private val viewModel: ChatViewModel,
    private val label: String,
    private val session: ChatSession,
    private val mailbox: Mailbox,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 7) { "SelectionCoroutine kind $kind" }
        if (viewModel.session === session) viewModel.session = session.copy(mailbox = mailbox.copy(label = label))
    }
}
