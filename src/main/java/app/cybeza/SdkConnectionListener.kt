package app.cybeza

import com.tencent.imsdk.v2.V2TIMSDKListener

/**
 * Passes the IM connection's state to the rooms' view models, and its kicked-offline and
 * signature-expired notices to the room dispatcher, as the room engine's own notices.
 */
class SdkConnectionListener(private val dispatcher: RoomEventDispatcher) : V2TIMSDKListener() {
    override fun onConnecting() {
        dispatcher.dispatchToObservers { it.onReconnecting() }
    }

    override fun onConnectSuccess() {
        dispatcher.dispatchToObservers { it.onOnline() }
    }

    override fun onConnectFailed(code: Int, error: String?) {
        dispatcher.dispatchToObservers { it.onOffline(error) }
    }

    override fun onKickedOffline() {
        dispatcher.onKickedOffLine(null)
    }

    override fun onUserSigExpired() {
        dispatcher.onUserSigExpired()
    }
}
