package app.coroutine2

/** The device id sent with every request, read once from Settings.Secure.ANDROID_ID. */
object DeviceIds {
    var deviceId: String = ""
}
