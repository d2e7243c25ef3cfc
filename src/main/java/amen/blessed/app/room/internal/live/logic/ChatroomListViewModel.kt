package amen.blessed.app.room.internal.live.logic

import analytics.LantaRenLauncher
import androidx.lifecycle.ViewModel

/** The chat room list's view model: the launcher that opens a room picked from the list. */
class ChatroomListViewModel : ViewModel() {
    val roomLauncher = LantaRenLauncher()
}
