/*
 * Turns the outcome of a message operation into one of two actions, chosen by a mode fixed at
 * construction: a refresh of the chat's conversation for mode 0, or a Boolean result handed back
 * to the waiting side for any other mode.
 */
package app.chat.conversation

import conversation.ChatViewModel
import androidx.lifecycle.viewModelScope
import callback.CheckboxIcon
import chatutil.resumeSafely
import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.coroutines.launch
import z9.u5d9_2

// Mode 0: cont is the ChatViewModel; any other mode: cont is a continuation awaiting the result
class MessageCallback(
    private val cont: Any,
    private val mode: Int
) : CheckboxIcon() {

    private fun handleError(code: Int, desc: String) {}

    override fun onSuccess(message: V2TIMMessage) {
        when (mode) {
            0 -> {
                val viewModel = cont as ChatViewModel
                // The refresh suspends, so it is launched in the view model's scope rather than
                // called from this non-suspending callback.
                viewModel.viewModelScope.launch { viewModel.refreshConversation() }
            }
            else -> (cont as u5d9_2<Boolean>).resumeSafely(true)
        }
    }

    override fun onProgress(progress: Int, msg: String) {
        when (mode) {
            0 -> {}
            else -> (cont as u5d9_2<Boolean>).resumeSafely(false)
        }
    }
}
