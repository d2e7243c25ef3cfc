package app.cybeza

import com.tencent.imsdk.v2.V2TIMSDKListener

/**
 * Passes the IM connection's kicked-offline and signature-expired notices to the room dispatcher,
 * as the room engine's own notices.
 */
class SdkConnectionListener(private val dispatcher: RoomEventDispatcher) : V2TIMSDKListener() {
    override fun onKickedOffline() {
        dispatcher.onKickedOffLine(null)
    }

    override fun onUserSigExpired() {
        dispatcher.onUserSigExpired()
    }
}
