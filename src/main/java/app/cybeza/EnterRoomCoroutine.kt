/*
 * Sets up the room engine on the main thread using the config's SDK app id. It then attaches one
 * listener holder to the IM manager and to the room engine, and sends audio to the speakerphone.
 * It must run before any other room call that relies on these observers being registered.
 */
package app.cybeza

import android.app.Application
import app.model.ChatRoomConfig
import com.tencent.cloud.tuikit.engine.extension.TUIRoomDeviceManager
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun enterRoom(manager: RoomManager, application: Application, config: ChatRoomConfig) {
    val dispatcher = Dispatchers.Main.immediate
    val sdk = config.sdkAppId
    // Dispatchers.Main.immediate runs the block at once, without redispatching, when the caller is
    // already on the main thread, and suspends until initRoomEngine returns.
    withContext(dispatcher) { initRoomEngine(application, sdk) }

    manager.removeListeners()

    val roomManager2 = manager.engine
    val room = roomManager2
    val engine = manager.listeners

    // A single listeners object supplies three separate observers: an SDK listener, a group
    // listener and an advanced message listener.
    V2TIMManager.getInstance().addIMSDKListener(engine.seatObserver)
    V2TIMManager.getInstance().addGroupListener(engine.userObserver)
    V2TIMManager.getMessageManager().addAdvancedMsgListener(engine.networkObserver)

    // Removing the observer before adding it means that calling enterRoom again leaves the engine
    // with this observer registered once, not twice.
    room.removeObserver(engine)
    room.addObserver(engine)
    room.mediaDeviceManager.setAudioRoute(TUIRoomDeviceManager.AudioRoute.SPEAKERPHONE)
}
