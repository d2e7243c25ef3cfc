package app.syvetia.coroutines

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lantaren.Chat
import app.lantaren.LantaRenBarrageViewState
import kotlinx.coroutines.launch

/**
 * The live room's barrage (chat lines) holder, written from the calls of its lambda
 * [PollTimerAction]: it keeps the barrage view state, and a received chat is appended to it on
 * the view model's scope (the lambda's case 0).
 */
open class RoomSessionViewModel(barrageState: LantaRenBarrageViewState) : ViewModel() {
    var barrageState by mutableStateOf(barrageState)

    fun onChatReceived(chat: Chat) {
        viewModelScope.launch(block = PollTimerAction(this, chat, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
