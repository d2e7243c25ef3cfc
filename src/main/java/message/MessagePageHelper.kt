package message

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ads.BlessingMessage
import app.conversation.ui.MessagesScreen

/** The main page's Messages tab (the messages part provides the inbox itself). */
interface MessagePageHelper {
    @Composable
    fun Content()
}

class MessagePageHelperImpl : MessagePageHelper {
    /** The inbox: conversations, the likes / new followers / replies entries and the message settings. */
    @Composable
    override fun Content() = MessagesScreen(viewModel<BlessingMessage>())
}
