package app.cybeza

import android.app.Application
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig

/**
 * Starts the IM SDK the room engine sends its room messages through, for the room's SDK app id.
 */
fun initRoomEngine(application: Application, sdkAppId: Int) {
    V2TIMManager.getInstance().initSDK(application, sdkAppId, V2TIMSDKConfig())
}
