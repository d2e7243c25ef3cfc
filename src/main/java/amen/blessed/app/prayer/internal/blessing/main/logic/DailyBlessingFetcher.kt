/*
 * Opens a server-sent-event stream by POSTing the request JSON, and returns at once with an
 * unbounded channel that was handed, wrapped, to the event listener.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic

import app.api.ApiService2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.sse.EventSources
import org.json.JSONObject

internal fun BlessingNetworkClient.fetchDailyBlessing(requestJson: JSONObject): ReceiveChannel<DailyBlessingSseData> {
    val channel = Channel<DailyBlessingSseData>(Channel.UNLIMITED)
    
    // The base URL comes from the app.blessing-stream.url system property when it is set.
    val request = Request.Builder()
        .url(System.getProperty("app.blessing-stream.url", "https://api.example") + "/chat/daily-blessingV2/get")
        .header("Cache-Control", "no-cache")
        .header("Connection", "keep-alive")
        .post(requestJson.toString().toRequestBody(ApiService2.JSON_MEDIA_TYPE))
        .build()
    
    val cancelReceive = BlessingEventListener(BlessingStreamChannel(channel))
    EventSources.createFactory(client).newEventSource(request, cancelReceive)
    
    return channel
}
