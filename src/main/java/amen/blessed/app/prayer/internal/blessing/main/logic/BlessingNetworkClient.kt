package amen.blessed.app.prayer.internal.blessing.main.logic

import app.api.ApiClient
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import androidx.compose.runtime.MutableState

class BlessingNetworkClient {

    val client: OkHttpClient = ApiClient.createHttpClient(10L)

    /** Writes [full] into [target] one character at a time, waiting [delayMs] after each. */
    suspend fun typewriteText(target: MutableState<Any?>, full: String, delayMs: Long) {
        // Cleared first so the text restarts; 20 characters at 50 ms take about one second.
        target.value = ""
        for (ch in full) {
            target.value = "${target.value}$ch"
            delay(delayMs)
        }
    }
}
