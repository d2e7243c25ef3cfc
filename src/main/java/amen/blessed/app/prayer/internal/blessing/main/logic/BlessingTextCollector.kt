/*
 * Streams a daily blessing from the network client into a Compose state as a typing effect. The
 * client's fetchDailyBlessing is called on the main dispatcher and gives back a channel, and the
 * loop then runs until that channel closes. Each message is mapped to text, an end marker or
 * nothing, and text is appended one character at a time.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject
import androidx.compose.runtime.MutableState

internal suspend fun BlessingNetworkClient.collectBlessingText(
    requestJson: JSONObject,
    blessingState: MutableState<Any?>
) {
    val receiveChannel: ReceiveChannel<DailyBlessingSseData> = withContext(Dispatchers.Main.immediate) {
        this@collectBlessingText.fetchDailyBlessing(requestJson)
    }
    for (message in receiveChannel) {
        when {
            // A non-200 code, null data, an unknown type, or type 1 with a null message all map to
            // null, so that message is skipped.
            message.getCode() == 200 && message.getData() != null -> {
                when (message.getData()!!.getType()) {
                    1 -> message.getData()!!.getMessage()?.let { DailyBlessingTextMessage(it) }
                    0 -> DailyBlessingEndMessage.INSTANCE
                    else -> null
                }
            }
            else -> null
        }.let { type ->
            when (type) {
                is DailyBlessingTextMessage -> {
                    // Reveal the text one character at a time
                    for (char in type.word) {
                        blessingState.value = "${blessingState.value}$char"
                        // The 20 ms pause per character sets the pace: a 50-character message
                        // takes about one second to show.
                        delay(20)
                    }
                }
                is DailyBlessingEndMessage -> {
                    // End of stream
                }
                null -> {
                }
            }
        }
    }
}
