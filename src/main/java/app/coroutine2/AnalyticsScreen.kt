package app.coroutine2

/** The device id sent with every request, read once from Settings.Secure.ANDROID_ID. */
object AnalyticsScreen {
    var deviceId: String = ""
}
