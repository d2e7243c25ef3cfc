package chatsession

import kotlinx.coroutines.flow.Flow

/** A chat session's state as it changes (SyveTiaWidgetUpdater variant 2). */
interface ChatSessionState {
    val updates: Flow<Any?>
}
