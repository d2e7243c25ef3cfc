/*
 * Defines three message views in the compiled calling form: each wraps a composable lambda and
 * passes it, with the caller's composer and change flags, to invokeComposable. MessageBubble draws
 * a TextMessage and reports retries through SendTextMessageCallback. MessageInput reads and writes
 * the shared text of TextMessageState and hands sends to its onSend. MessageAttachment shows an
 * Attachment's name and size.
 */
package textmessageui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import attachment.Attachment
import textmessage.SendTextMessageCallback
import textmessage.TextMessage
import textmessage.TextMessageState

/** A chat's message views, called the compiled way. */
object TextMessageComposables {
    /** The message's text; a failed one offers to send it again. */
    fun MessageBubble(message: TextMessage, callback: SendTextMessageCallback, composer: Composer, changed: Int) = invokeComposable({
        Column(Modifier.padding(8.dp)) {
            Text(message.text)
            // The Retry button appears only when failed is true, and a tap passes the same message
            // object back to resend.
            if (message.failed) TextButton(onClick = { callback.resend(message) }) { Text("Retry") }
        }
    }, composer, changed)

    /** The text field and its send button; sending a non-blank text clears the field. */
    fun MessageInput(modifier: Modifier, state: TextMessageState, composer: Composer, changed: Int) = invokeComposable({
        Row(modifier) {
            // Each edit is written into state.text, so the field always shows that state;
            // weight(1f) gives the field the row's width left over after the button.
            OutlinedTextField(state.text.value, { state.text.value = it }, Modifier.weight(1f))
            // Only the trimmed text is checked and sent, so whitespace-only input does nothing and
            // stays in the field; for example, "  hi " sends "hi".
            TextButton(onClick = {
                val text = state.text.value.trim()
                if (text.isNotEmpty()) {
                    state.onSend(text)
                    // The field is cleared after onSend runs, and only on a send.
                    state.text.value = ""
                }
            }) { Text("Send") }
        }
    }, composer, changed)

    /** The attached file's name and size. */
    fun MessageAttachment(modifier: Modifier, attachment: Attachment, composer: Composer, changed: Int) = invokeComposable({
        Column(modifier) {
            Text(attachment.name)
            // The size is printed as its raw number, with no unit conversion; for example, 2048
            // becomes "2048 B".
            Text("${attachment.size} B", style = MaterialTheme.typography.labelSmall)
        }
    }, composer, changed)
}
