package runtime

import androidx.compose.runtime.RememberObserver

/** Holds a remembered object ([entity]) while its remember or forget callback is pending. */
class ChatRoomViewModel(@JvmField val entity: RememberObserver)
