package app.dispatch2

import amen.blessed.app.base.models.LantaRenDetail
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel
import app.dispatch.call
import kotlinx.coroutines.launch

/** A chat room's page state: the room it shows. */
data class ChatState(val room: ChatRoom)

/** The room a chat page shows, by its id. */
data class ChatRoom(val id: String)

/** How a room's detail is asked for: a general load keeps the room's earlier requests. */
enum class RoomRequest(val clearHistoricalRequests: Boolean) { GENERAL(false) }

/** A chat room's view model: the page state handed to it (BlessingController kind 0) and the room's detail it loads. */
class ChatViewModel : BaseViewModel() {
    var state: ChatState? = null

    /** The room's detail, once loaded. */
    val room = mutableStateOf<LantaRenDetail?>(null)

    /** Loads room [id]'s detail; a failed load leaves the last one. */
    fun loadRoom(id: String, request: RoomRequest) {
        viewModelScope.launch {
            runCatching { scope.call { it.getRoomDetail(id, request.clearHistoricalRequests) } as LantaRenDetail }
                .onSuccess { room.value = it }
        }
    }
}
