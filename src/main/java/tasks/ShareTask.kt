/*
 * Performs the share for kind 1 and reports the outcome through the view model's UI state and one
 * of two callbacks. invoke starts share as a coroutine on the given continuation. share sets the
 * state, builds the send intent and starts it, then runs onShared or onFailed.
 */
package tasks

import android.content.Intent
import app.admin.viewstate.ShareAction
import app.admin.viewstate.ShareChannel
import app.admin.viewstate.ShareRequest
import app.admin.viewstate.VerseShareUiState
import app.admin.viewstate.VerseShareViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Share bodies merged into one class; [kind] 1 sends [text] to [channel]'s app (or the chooser) from
 * [request]'s context, then runs [onShared], or [onFailed] when no app takes it (ShareVerseCoroutine case 0), in the compiled (scope, continuation) form withContext is handed.
 */
class ShareTask(
    private val request: Any?,
    private val onShared: Any?,
    private val viewModel: Any?,
    private val onFailed: Any?,
    private val channel: Any?,
    private val text: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The coroutine runs on the caller's thread without dispatching. The result is either share's
     * Unit or the suspension marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { share() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun share() {
        when (kind) {
            1 -> {
                val context = (request as ShareRequest).context
                val vm = viewModel as VerseShareViewModel
                vm.setUiState(VerseShareUiState.copyWith(vm.getUiState(), true, 0, channel as ShareChannel, request, null, false, 0))
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text as String)
                // A channel with a package name sends to that app alone. Without one, the user
                // picks an app from a chooser that has no title.
                val intent = channel.packageName?.let { send.setPackage(it) } ?: Intent.createChooser(send, null)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // runCatching turns a failed start, such as no app taking the intent, into a
                // failure result instead of a thrown exception.
                val sent = runCatching { context.startActivity(intent) }
                if (sent.isSuccess) {
                    (onShared as ShareAction).run()
                } else {
                    vm.setUiState(VerseShareUiState.copyWith(vm.getUiState(), false, 0, null, null, sent.exceptionOrNull()?.message, false, 47))
                    (onFailed as ShareAction).run()
                }
            }
            else -> throw IllegalStateException("ShareTask kind $kind")
        }
    }
}
