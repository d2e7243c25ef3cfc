package app.audience

// The exit popup's follow-and-leave step of the audience room: nothing in the program calls exitChatRoomPop (the leave dialog follows through ChatRoomViewModel.followAnchor) and StateUpdateCoroutine exists nowhere, so it stays out of the build

import amen.blessed.app.R
import app.analytics2.PageRoute
import app.launch.ToastUtils
import kotlinx.coroutines.withContext

suspend fun AndienceRoomViewModel.exitChatRoomPop(roomId: String) {
    val result = withContext(CoroutineDispatchers.io, StateUpdateCoroutine(PageRoute.ExitChatRoomPop, this, roomId, 2))
    if (result != null) {
        ToastUtils.showToastFromResource(R.string.follow_successfully)
    }
}

