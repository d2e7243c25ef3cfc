package app.billing

import app.coroutine2.DeviceIds
import com.facebook.appevents.u2c8_2

/** The application, as ChatroomTask's requests read it. */
internal object AppContextHolder {
    val application get() = u2c8_2.application
}

/** The device's ANDROID_ID, read once and kept with the analytics device id. */
internal var DeviceIds.androidId: String
    get() = deviceId
    set(value) {
        deviceId = value
    }
