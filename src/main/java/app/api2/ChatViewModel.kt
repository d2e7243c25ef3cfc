package app.api2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

/** A chat page's view model: its open [session] (null until one opens). */
class ChatViewModel : ViewModel() {
    var session by mutableStateOf<ChatSession?>(null)
}

/** An open chat session and the mailbox it shows. */
data class ChatSession(val mailbox: Mailbox)

/** A mailbox, by its label. */
data class Mailbox(val label: String)
