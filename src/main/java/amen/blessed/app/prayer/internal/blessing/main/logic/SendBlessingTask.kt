package amen.blessed.app.prayer.internal.blessing.main.logic

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * A question page's greeting as the merged greeting task runs it: [text] is typed into [messages]
 * (the page's AI text), then the server's streamed answer to [request] is appended.
 */
internal class SendBlessingTask(
    private val messages: MutableState<Any?>,
    private val client: BlessingNetworkClient,
    private val text: String,
    private val request: JSONObject,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        client.typewriteText(messages, "$text ", 30L)
        client.collectBlessingText(request, messages)
    }
}
