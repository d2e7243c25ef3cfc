package lobby

import androidx.compose.runtime.mutableStateListOf
import app.model.ChatroomInfo
import app.api.BaseViewModel

/** The live lobby: the rooms live now ([rooms]) and those whose theme or host matches the search ([matches]). */
class LobbyViewModel : BaseViewModel() {
    val rooms = mutableStateListOf<ChatroomInfo>()
    val matches = mutableStateListOf<ChatroomInfo>()
}
