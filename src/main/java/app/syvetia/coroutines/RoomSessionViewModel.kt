package app.syvetia.coroutines

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.launch.UserPrefs
import app.lantaren.Chat
import app.lantaren.Label
import app.lantaren.LantaRenBarrageViewState
import app.lantaren.LantaRenUserDetail
import kotlinx.coroutines.launch

/**
 * The live room's barrage (chat lines) holder, written from the calls of its lambda
 * [PollTimerAction]: it keeps the barrage view state, and a received chat is appended to it on
 * the view model's scope (the lambda's case 0). From the calls of [RoomInitAction] it also keeps
 * the signed-in user, refreshed on demand, and the labels posted to the room (a user entered).
 */
open class RoomSessionViewModel(barrageState: LantaRenBarrageViewState) : ViewModel() {
    var barrageState by mutableStateOf(barrageState)

    /** The signed-in user (id, name and avatar), read from the stored user info. */
    var currentUserDetail by mutableStateOf(readCurrentUser())
        private set

    /** The labels posted to the room, oldest first. */
    val labels = mutableStateListOf<Label>()

    /** Reads the signed-in user again, so the room shows the user's latest name and avatar. */
    fun refreshRoomState() {
        currentUserDetail = readCurrentUser()
    }

    private fun readCurrentUser(): LantaRenUserDetail {
        val user = UserPrefs.userInfo
        return LantaRenUserDetail(user?.id?.toString() ?: "", user?.trimmedDisplayName ?: "", user?.displayHeadPic ?: "")
    }

    fun onChatReceived(chat: Chat) {
        viewModelScope.launch(block = PollTimerAction(this, chat, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
