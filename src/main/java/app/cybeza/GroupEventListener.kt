package app.cybeza

import com.tencent.imsdk.v2.V2TIMGroupListener
import kotlinx.coroutines.launch

/**
 * Room messages the server pushes to the room's group as custom data go the same way as the room's
 * IM messages.
 */
class GroupEventListener(private val dispatcher: RoomEventDispatcher) : V2TIMGroupListener() {
    override fun onReceiveRESTCustomData(groupID: String?, customData: ByteArray?) {
        val data = customData?.let { String(it, Charsets.UTF_8) } ?: return
        dispatcher.scope.launch { dispatcher.onRoomMessage(data) }
    }
}
