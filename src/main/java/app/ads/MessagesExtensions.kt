package app.ads

import app.api.ApiService2
import app.model.MessageSettings
import app.model.UserExtraInfo
import app.model.UserExtraInfoBody
import app.api.ApiService
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Whether strangers may message the user (1) or not (0). */
fun MessageSettings.allowStrangerStatus(): Int = allowStrangerStatus

/** Runs the users' extra info request and hands its answer to [callback]. */
fun ApiService2.getUserExtraInfo(request: app.chat.conversation.DataFetcher, callback: (Result<List<UserExtraInfo>>) -> Unit) {
    coroutineScope.launch {
        @Suppress("UNCHECKED_CAST")
        callback(runCatching { execute(request as Function2<Any?, Continuation<Any?>, Any?>) as List<UserExtraInfo> })
    }
}
