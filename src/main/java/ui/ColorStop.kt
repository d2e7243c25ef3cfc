package ui

import android.provider.Settings
import app.api.ApiService
import app.api.ApiService2
import app.launch.AppCoroutineScope
import app.launch.AppPreferences
import app.model.BindFcmToken
import com.facebook.appevents.u2c8_2
import kotlin.coroutines.Continuation

/**
 * A refreshed FCM registration [token]: it is stored as the app's push token and registered with
 * the server for this device (its ANDROID_ID).
 */
class ColorStop(private val token: String) {

    /** Stores the token, then registers it; a failed registration is dropped (the next token retries). */
    suspend fun updateNewToken() {
        AppPreferences.fcmPushToken = token
        val deviceId = runCatching {
            Settings.Secure.getString(u2c8_2.application.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        }.getOrDefault("")
        val register: suspend (Any?) -> Any? = { api -> (api as ApiService).registerFcm(BindFcmToken(deviceId, token)) }
        runCatching {
            @Suppress("UNCHECKED_CAST")
            ApiService2(AppCoroutineScope.INSTANCE).execute(register as Function2<Any?, Continuation<Any?>, Any?>)
        }
    }
}
